// Compose foundation's bring-into-view parents under the readable names of the decompiled code (package relocation).
package relocation

import android.graphics.Rect as AndroidRect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView

/** A parent that can scroll a child's bounds into view (BringIntoViewParent). */
interface ScrollParent {
    suspend fun scrollIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?)
}

/** The composition local that holds the nearest scroll parent (none by default). */
object ScrollParentLocals {
    @JvmField
    val scrollParent = compositionLocalOf<ScrollParent?> { null }
}

/** The parent used when no scroll parent is provided: the node's view asks its own parents to show the bounds. */
class DefaultScrollParent(private val node: DelegatableNode) : ScrollParent {
    override suspend fun scrollIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) {
        val bounds = boundsProvider() ?: return
        val offset = childCoordinates.positionInRoot()
        val moved = bounds.translate(offset)
        node.requireView().requestRectangleOnScreen(
            AndroidRect(moved.left.toInt(), moved.top.toInt(), moved.right.toInt(), moved.bottom.toInt()), false
        )
    }
}
