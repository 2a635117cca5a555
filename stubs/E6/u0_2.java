package E6;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Stand-in for the R8 holder of foundation's ImageKt. */
public final class u0_2 {
    private u0_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment): the default bits are Image's own. */
    public static void d(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                         Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, null, 0f, null, composer, changed,
                defaults | 0x70 | (modifier == null ? 4 : 0));
    }
}
