package C0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stand-in for the R8 holder of material3's ProgressIndicatorKt. */
public final class l1_2 {
    private l1_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), indeterminate. */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
                         Composer composer, int changed, int defaults) {
        Mirrors.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed,
                defaults);
    }
}
