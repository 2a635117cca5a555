/*
 * Forwards to Compose's Rect.roundToIntRect.
 */
package rects

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect

/** IntRectKt under a readable name. */
object Rects {
    @JvmStatic fun roundToIntRect(rect: Rect): IntRect = rect.roundToIntRect()
}
