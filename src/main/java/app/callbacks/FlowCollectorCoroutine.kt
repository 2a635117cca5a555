package app.callbacks

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/** Runs [mainLoopCoroutine] for every gesture of the pointer input scope. */
val flowCollectorCoroutine: suspend PointerInputScope.() -> Unit = {
    awaitEachGesture(mainLoopCoroutine)
}
