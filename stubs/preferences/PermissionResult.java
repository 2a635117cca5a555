package preferences;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Stand-in for DataStore's MutablePreferences under the readable name that the decompiled coroutines give it (the
 * same class as the minified s2.b_2, which extends it): read and isGranted are get, write and setGranted are set.
 */
public class PermissionResult {
    public final MutablePreferences a;

    public PermissionResult(MutablePreferences preferences) {
        this.a = preferences;
    }

    public <T> T read(NotificationPermission<T> key) {
        return a.get(key.a);
    }

    public <T> void write(NotificationPermission<T> key, T value) {
        a.set(key.a, value);
    }

    public <T> T isGranted(NotificationPermission<T> key) {
        return read(key);
    }

    public <T> void setGranted(NotificationPermission<T> key, T value) {
        write(key, value);
    }
}
