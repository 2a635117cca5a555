package n0;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in for foundation's Arrangement object under its R8 name (fields in declaration order: Start, End, Top). */
public final class j_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private j_2() {
    }
}
