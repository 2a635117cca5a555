package n0;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Stand-in for an R8 holder of foundation layout composables (BoxWithConstraints, Spacer) and an insets modifier. */
public final class b_2 {
    private b_2() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, content): the content gets the scope as n0.q_2. */
    public static void a(Modifier modifier, Alignment contentAlignment, Object content, Composer composer, int changed,
                         int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false,
                ScopedContent.of(content, q_2::wrap), composer, changed, defaults | 4);
    }

    /** Spacer(modifier). */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** A Scaffold's modifier on screens with text fields (guess: Modifier.imePadding()). */
    public static R0.q_2 i() {
        return R0.q_2.of(WindowInsetsPadding_androidKt.imePadding(R0.n_2.a));
    }
}
