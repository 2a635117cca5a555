/*
 * Waits for drag gestures on a pointer input scope and passes each drag update to a NoOpCallback
 * cast to the onDrag signature.
 */
package app.ui.slider

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ContentLoadAction {
    suspend operator fun invoke(coroutineScope: PointerInputScope) {
        coroutineScope.detectDragGestures(onDrag = NoOpCallback() as (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit)
    }
}
