package C0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** Stand-in for the R8 holder of material3's SurfaceKt. */
public final class R1_2 {
    private R1_2() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @SuppressWarnings("rawtypes")
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
                         float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed,
                         int defaults) {
        // material3's Surface declares modifier and shape non-null; here the mirror turns a null
        // into Modifier or RectangleShape.
        Mirrors.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
                changed, defaults);
    }
}
