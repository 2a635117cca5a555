/*
 * Draws one animation frame, driven by progress: a tinted backdrop, a moving indicator circle, and
 * a highlight whose shape comes from the style's ordinal. Ordinal 0 draws circles around the
 * center and ordinal 1 draws rounded rectangles over the geometry. While animating, each value in
 * dotOffsets adds a fading, growing ring.
 */
package app.ui.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class ProgressRingDrawer(private val trackColor: Color, private val progress: Animatable<Float, *>, private val indicatorColor: Color, private val center: Offset, private val style: ConnectionErrorReason, private val animating: Boolean, private val dotOffsets: ArrayList<Number>, private val geometry: Rect, private val strokeWidth: Float, private val sizeFraction: FloatState, private val offsetState: MutableState<Offset?>, private val radiusFraction: FloatState) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // The backdrop alpha grows with progress: 0.5 gives 0.455 and 1 gives at most 0.91.
        scope.drawRect(trackColor.copy(alpha = progress.value * 0.91f), size = scope.size)
        val radius: Float = progress.value * sizeFraction.floatValue
        // A null stored offset makes the indicator head towards the origin.
        val offset: Offset = offsetState.value ?: Offset(0.0f, 0.0f)
        // moves from the center towards the stored offset as the progress grows
        val position: Offset = offset * progress.value + center * (1.0f - progress.value)
        scope.drawCircle(indicatorColor, radius, position)
        when (style.ordinal) {
            0 -> {
                if (animating) {
                    // Each fraction f draws a circle of radius 2 × f × radiusFraction at alpha 1 −
                    // f; f = 0.25 gives half the radius at alpha 0.75.
                    for (number in dotOffsets) {
                        val fraction: Float = number.toFloat()
                        // The third argument is the center, so every ring shares the highlight's
                        // center.
                        scope.drawCircle(Y0.r_2.d, radiusFraction.floatValue * fraction * 2.0f, center, 1 - fraction)
                    }
                }

                // The solid highlight circle grows with progress and is drawn after the rings, so
                // it sits on top.
                scope.drawCircle(Y0.r_2.g, progress.value * radiusFraction.floatValue, center)
            }
            1 -> {
                val rect: Rect = geometry
                val corner: Float = strokeWidth
                if (animating) {
                    for (number in dotOffsets) {
                        val fraction: Float = number.toFloat()
                        // The rectangle is scaled about its own center by 2f, so f = 0.5 matches
                        // the rectangle's size at alpha 0.5.
                        scope.drawRoundRect(
                            color = Y0.r_2.d,
                            topLeft = rect.center + (rect.topLeft - rect.center) * fraction * 2.0f,
                            size = Size(rect.width, rect.height) * fraction * 2.0f,
                            cornerRadius = CornerRadius(corner, corner),
                            alpha = 1 - fraction
                        )
                    }
                }

                // The solid rounded rectangle is drawn last, at the geometry's exact bounds, above
                // the rings.
                scope.drawRoundRect(
                    color = Y0.r_2.g,
                    topLeft = rect.topLeft,
                    size = Size(rect.width, rect.height),
                    cornerRadius = CornerRadius(corner, corner)
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
