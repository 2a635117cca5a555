@file:JvmName("SliderDragEnd")

package app.callbacks

import androidx.compose.runtime.MutableState

/**
 * The drag-end action of the slider's drag handler (SliderDragHandler2), built from the dragging state and the state
 * that holds the value-change-finished callback: the drag is over, then the callback runs.
 */
internal fun DeferredActionRunner(dragging: MutableState<Any?>, onFinished: MutableState<Any?>): () -> Unit = {
    dragging.value = false
    @Suppress("UNCHECKED_CAST")
    (onFinished.value as () -> Unit).invoke()
}
