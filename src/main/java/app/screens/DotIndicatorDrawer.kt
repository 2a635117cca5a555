package app.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A lambda that draws a nested dot indicator shape (outer circle with a smaller one on top).
 *
 * @param outerColor Color of the larger circle, drawn first.
 * @param innerColor Color of the smaller circle drawn over it.
 */
class DotIndicatorDrawer(
    private val outerColor: Color,
    private val innerColor: Color
) : (DrawScope) -> Unit {

    /**
     * Draws the dot on the canvas.
     *
     * @param drawScope The [DrawScope] used to draw shapes.
     */
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // No center is given, so both circles share the center of the draw area.
            drawCircle(
                color = outerColor,
                radius = 12f
            )
            // This circle is drawn second so it sits on top. 10.08 is 84% of 12, which leaves a
            // 1.92 px ring of outerColor.
            drawCircle(
                color = innerColor,
                radius = 10.08f
            )
        }
    }
}
