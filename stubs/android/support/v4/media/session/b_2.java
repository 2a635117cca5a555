package android.support.v4.media.session;

import com.google.firebase.database.FirebaseDatabase;

/**
 * The R8 holder that the minifier filed under android.support.v4.media.session (only the members that the
 * account screens call): G() is the Realtime Database instance (Firebase.database).
 */
public final class b_2 {
    private b_2() {
    }

    public static FirebaseDatabase G() {
        return DatabaseAccess.getDatabaseInstance();
    }
}
