// Stand-in for the minified holder f4.s_2: v is androidx.datastore's booleanPreferencesKey (the key of a UI-guide step),
// n0 Compose's resources(), U the legend's icon (a placeholder, f4.LegendIcon).
package f4;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class s_2 {
    private s_2() {}

    public static Preferences.Key<Boolean> v(String name) {
        return PreferencesKeys.booleanKey(name);
    }

    public static android.content.res.Resources n0(androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.Resources_androidKt.resources(composer, 0);
    }

    public static d1.f_2 U() {
        return LegendIcon.painter();
    }
}
