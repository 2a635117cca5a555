package androidx.compose.foundation.gestures;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

/** Stand-in for the R8 holder of foundation's ScrollableKt. */
public final class a {
    private a() {
    }

    /** scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource). */
    public static R0.q_2 c(Modifier modifier, ScrollableState state, Orientation orientation, OverscrollEffect overscroll,
                           boolean enabled, boolean reverseDirection, FlingBehavior flingBehavior,
                           MutableInteractionSource interactionSource) {
        // bringIntoViewSpec is fixed at null here, which the library also uses when it is left
        // out.
        return R0.q_2.of(ScrollableKt.scrollable(modifier, state, orientation, overscroll, enabled, reverseDirection,
                flingBehavior, interactionSource, null));
    }
}
