/*
 * Installs tap handling on the slider track: each time the pointer-input block runs, it builds a
 * SliderDragHandler from its six stored values and hands it to the tap detector.
 */
package app.ui.slider

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class DragInputHandler(
    private val offsetPx: Float,
    private val fractionState: MutableFloatState,
    private val valueState: MutableFloatState,
    private val rangeState: MutableFloatState,
    private val interactionSource: MutableState<Any?>,
    private val stateSource: MutableState<Any?>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val handler = SliderDragHandler(
            offsetPx,
            fractionState,
            valueState,
            rangeState,
            interactionSource,
            stateSource
        )
        // Only onTap is given, so double taps, long presses and presses keep the detector's
        // defaults.
        scope.detectTapGestures(onTap = handler as (androidx.compose.ui.geometry.Offset) -> Unit)
    }
}
