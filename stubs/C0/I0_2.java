/*
 * material3's Icon declares its modifier non-null; the mirror also takes a null one and uses
 * Modifier for it.
 */
package C0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for the R8 holder of material3's IconKt. */
public final class I0_2 {
    private I0_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
                         Composer composer, int changed, int defaults) {
        Mirrors.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
                         int changed, int defaults) {
        Mirrors.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
