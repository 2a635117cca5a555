package d1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

/** Stand-in for androidx.compose.ui.graphics.painter.Painter under its R8 name: draws the real painter it wraps. */
class f_2(private val painter: Painter) : Painter() {
    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize: Size get() = painter.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean = false

    override fun DrawScope.onDraw() {
        with(painter) { draw(size, alpha, colorFilter) }
    }

    /**
     * Two wrappers of the same painter are equal here, unlike the public Painter, which keeps
     * identity equality.
     */
    override fun equals(other: Any?): Boolean = other is f_2 && other.painter == painter

    override fun hashCode(): Int = painter.hashCode()
}
