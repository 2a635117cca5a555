package n0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Stand-in for foundation's RowScopeInstance under its R8 name (R8 made its members static). */
public final class h0_2 {
    private h0_2() {
    }

    /** RowScope.weight(weight, fill = true). */
    public static R0.q_2 a(Modifier modifier, float weight) {
        return R0.q_2.of(RowScopeInstance.INSTANCE.weight(modifier, weight, true));
    }
}
