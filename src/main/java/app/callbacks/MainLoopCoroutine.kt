package app.callbacks

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Keeps awaiting main-pass pointer events for the whole gesture; it never completes by itself. */
val mainLoopCoroutine: suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // Each event is awaited and dropped; the loop neither consumes nor inspects it.
        awaitPointerEvent(PointerEventPass.Main)
    }
}
