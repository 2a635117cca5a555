// Stand-in for the minified holder m6.a of Firebase Analytics (`Firebase.analytics`): hands on to the real
// FirebaseAnalytics of the default FirebaseApp's context.
package m6;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class a {
    private a() {}

    public static FirebaseAnalytics a() {
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }
}
