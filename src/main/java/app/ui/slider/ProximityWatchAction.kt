package app.ui.slider

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.LongState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Turns taps into hit reports. Each tap after the deadline tells the callback whether it fell
 * within the threshold of the rectangle's center (mode ordinal 0) or inside the rectangle (ordinal
 * 1).
 */
internal class ProximityWatchAction(private val mode: ConnectionErrorReason, private val opponent: Rect, private val callback: Function1<Any?, Any?>, private val deadline: LongState, private val threshold: FloatState) {
    suspend operator fun invoke(coroutineScope: PointerInputScope) {
        // The final 0 selects CallbackAction's tap branch, and the arguments fill its slots in the
        // order that branch reads.
        val action: CallbackAction = CallbackAction(mode, opponent, callback, deadline, threshold, 0)
        coroutineScope.detectTapGestures(onTap = action)
    }
}
