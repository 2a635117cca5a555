package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the R8 holder of OnGloballyPositionedModifierKt. */
public final class a {
    private a() {
    }

    /** onGloballyPositioned(onGloballyPositioned). */
    @SuppressWarnings("unchecked")
    public static R0.q_2 d(Modifier modifier, Function1 onGloballyPositioned) {
        return R0.q_2.of(OnGloballyPositionedModifierKt.onGloballyPositioned(modifier,
                (Function1<? super LayoutCoordinates, Unit>) onGloballyPositioned));
    }
}
