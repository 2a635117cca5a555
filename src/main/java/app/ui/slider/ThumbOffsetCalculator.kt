/*
 * Computes the thumb's horizontal offset from the shared fraction state each time placement runs.
 */
package app.ui.slider

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

class ThumbOffsetCalculator(
    private val constraints: BoxWithConstraintsScope,
    private val thumbWidth: Dp,
    private val fraction: MutableFloatState
) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        val fractionVal = fraction.floatValue
        // Usable width excludes twice thumbWidth. At maxWidth 300 dp, thumbWidth 16 dp, density 2
        // and fraction 0.5, the offset is 536 × 0.5 = 268 px.
        val sliderWidth = with(density) { (constraints.maxWidth - (thumbWidth * 2)).toPx() }
        val offsetX = (sliderWidth * fractionVal).toInt()
        return IntOffset(offsetX, 0)
    }
}
