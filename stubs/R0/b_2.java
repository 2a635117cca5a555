package R0;

import androidx.compose.ui.Alignment;

/**
 * Stand-in for the R8 holder of the Alignment.Companion constants. Which constant each letter is was read from its
 * use: the vertical and horizontal ones from the Row/Column measure policies they go into (c0..h0 follow the
 * declaration order Top, CenterVertically, Bottom, Start, CenterHorizontally, End), the others from the boxes they align.
 */
public final class b_2 {
    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment f = Alignment.Companion.getCenterEnd();
    public static final Alignment Y = Alignment.Companion.getCenter();
    public static final Alignment Z = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical d0 = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal f0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal g0 = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal h0 = Alignment.Companion.getEnd();

    private b_2() {
    }
}
