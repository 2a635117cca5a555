/*
 * Pointer handler that accepts a change and an offset, does nothing with them and returns Unit.
 * The casts still throw ClassCastException for arguments of other types.
 */
package app.ui.slider;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpCallback implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange specs = (PointerInputChange) obj;
        Offset slider = (Offset) obj2;
        return Unit.INSTANCE;
    }
}
