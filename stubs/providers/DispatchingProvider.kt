package providers

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/**
 * A merged lambda class of Compose foundation under a readable name (the first argument picks which). Kind 14: the
 * bounds that bringIntoView asks its parent to show, the given ones or else the whole node (when it is attached).
 */
class DispatchingProvider(private val kind: Int, private val bounds: Rect?, private val coordinates: LayoutCoordinates) :
    () -> Rect? {
    override fun invoke(): Rect? {
        if (kind != 14) throw IllegalArgumentException("kind $kind")
        return bounds ?: if (coordinates.isAttached) coordinates.size.toSize().toRect() else null
    }
}
