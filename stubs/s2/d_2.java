// Stand-in for DataStore's Preferences.Key under its minified name s2.d_2: holds the real key of that name.
package s2;

import androidx.datastore.preferences.core.Preferences;

public final class d_2<T> {
    public final Preferences.Key<T> a;

    public d_2(String name) {
        this.a = new Preferences.Key<>(name);
    }
}
