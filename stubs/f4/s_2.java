// Stand-in for the minified holder f4.s_2: v is androidx.datastore's booleanPreferencesKey (the key of a UI-guide step).
package f4;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class s_2 {
    private s_2() {}

    public static Preferences.Key<Boolean> v(String name) {
        return PreferencesKeys.booleanKey(name);
    }
}
