/*
 * Attaches horizontal drag handling to the slider. Each pointer-input run builds four callback
 * objects and registers them as the start, end, cancel and per-move handlers of one drag detector.
 * The slider's shared states are passed into these callbacks.
 */
package app.ui.slider

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.callbacks.DeferredActionRunner
import app.callbacks.DispatchingAction
import app.callbacks.ToggleActionLambda

class SliderDragHandler2(
    private val interactionSource: MutableState<Any?>,
    private val stateSource: MutableState<Any?>,
    private val fractionSource: Float,
    private val valueState: MutableFloatState,
    private val fractionState: MutableFloatState,
    private val volumeState: MutableFloatState,
    private val rangeState: MutableState<Any?>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(coroutineScope: PointerInputScope) {
        val dispatchingAction = DispatchingAction(interactionSource, 3)
        val deferredRunner = DeferredActionRunner(interactionSource, stateSource)
        val toggleAction = ToggleActionLambda(F0.b0_2.of(interactionSource), 8)
        // Takes the fraction value and the four states. The detector calls it with each pointer
        // change and that change's horizontal drag amount in pixels.
        val logger = SliderValueLogger(fractionSource, valueState, fractionState, volumeState, rangeState)

        coroutineScope.detectHorizontalDragGestures(
            onDragStart = dispatchingAction,
            onDragEnd = deferredRunner,
            onDragCancel = toggleAction as () -> Unit,
            onHorizontalDrag = logger as (androidx.compose.ui.input.pointer.PointerInputChange, Float) -> Unit
        )
    }
}
