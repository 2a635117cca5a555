// Stand-in for DataStore's MutablePreferences under its minified name s2.b_2: hands on to the real
// MutablePreferences (c = get, e = set).
package s2;

import androidx.datastore.preferences.core.MutablePreferences;

public final class b_2 extends preferences.PermissionResult {
    public b_2(MutablePreferences preferences) {
        super(preferences);
    }

    public <T> T c(d_2<T> key) {
        return a.get(key.a);
    }

    public <T> void e(d_2<T> key, T value) {
        a.set(key.a, value);
    }
}
