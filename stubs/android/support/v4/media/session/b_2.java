package android.support.v4.media.session;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.screens.ContactDevelopersFormKt;
import com.google.firebase.database.FirebaseDatabase;

/**
 * The R8 holder that the minifier filed under android.support.v4.media.session (only the members that the
 * account and contact screens call): G() is the Realtime Database instance (Firebase.database), t(state) a Boolean state's value; h(...) is the
 * app's contact-the-developers form (app.screens.ContactDevelopersForm).
 */
public final class b_2 {
    private b_2() {
    }

    public static FirebaseDatabase G() {
        return DatabaseAccess.getDatabaseInstance();
    }

    /** The value of a Boolean state. */
    public static boolean t(State<?> state) {
        return (Boolean) state.getValue();
    }

    public static void h(int changed, Composer composer, M8.a onBack, M8.c_2 onSend) {
        ContactDevelopersFormKt.ContactDevelopersForm(onBack, onSend, composer, changed);
    }
}
