package handlers

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * The onGloballyPositioned callback of the autofill modifier (kind 4): the autofill node's bounding box follows the
 * field's bounds in the window, where the autofill service shows its suggestions.
 */
@OptIn(ExperimentalComposeUiApi::class)
class LayoutCallback(private val node: AutofillNode, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        node.boundingBox = coordinates.boundsInWindow()
    }
}
