package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Stand-in for BoxScopeInstance under its R8 name: a is the instance, a(modifier, alignment) is align. */
public final class a {
    public static final a a = new a();

    private a() {
    }

    public R0.q_2 a(Modifier modifier, Alignment alignment) {
        return R0.q_2.of(BoxScopeInstance.INSTANCE.align(modifier, alignment));
    }
}
