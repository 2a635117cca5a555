package D;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for the R8 holder of kotlin.ranges' coerceIn (y for float, z for int) and ui-text's resolveDefaults (Y). */
public final class j_2 {
    private j_2() {
    }

    public static float y(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int z(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static TextStyle Y(TextStyle style, LayoutDirection direction) {
        return TextStyleKt.resolveDefaults(style, direction);
    }

    /** resolveDefaults for the R8 text style y1.J_2. */
    public static y1.J_2 Y(y1.J_2 style, LayoutDirection direction) {
        return new y1.J_2(Y(style.a, direction));
    }
}
