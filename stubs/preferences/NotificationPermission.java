package preferences;

import androidx.datastore.preferences.core.Preferences;

/**
 * Stand-in for DataStore's Preferences.Key under the readable name that the decompiled coroutines give it (the same
 * class as the minified s2.d_2, which extends it): holds the real key of that name.
 */
public class NotificationPermission<T> {
    public final Preferences.Key<T> a;

    public NotificationPermission(String name) {
        this.a = new Preferences.Key<>(name);
    }
}
