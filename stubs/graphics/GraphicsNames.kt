@file:JvmName("GraphicsNames")

package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/* Readable names of Compose graphics. */

/** SolidColor (a Brush of one colour). */
typealias SolidColorBrush = androidx.compose.ui.graphics.SolidColor

/** RectangleShape. */
object Shapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
