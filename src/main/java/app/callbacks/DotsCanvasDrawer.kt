/*
 * Draws three concentric circles centered in the draw area, each one painted over the one before
 * it.
 */
package app.callbacks

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class DotsCanvasDrawer(
    private val dotRadius: Dp,
    private val firstColor: Color,
    private val middleColor: Color,
    private val lastColor: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(color = firstColor)
        // With a 100px-wide square and dotRadius of 10px, the radii are 50, 40 and 10.
        canvas.drawCircle(
            color = middleColor,
            radius = canvas.size.width / 2 - with(canvas) { dotRadius.toPx() }
        )
        canvas.drawCircle(
            color = lastColor,
            radius = with(canvas) { dotRadius.toPx() }
        )
    }
}
