package app.ui.slider

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Supplies the offset of the halo around the slider's thumb as a lambda, so Compose reads the fraction during
 * placement. The thumb is 2 × padding wide and travels contentWidth pixels; the halo is 4 × padding wide, centred on
 * the thumb.
 */
class HaloOffsetCalculator(
    private val contentWidth: Float,
    private val padding: Dp,
    private val fraction: MutableFloatState
) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        val paddingPx = with(density) { padding.toPx() }
        // The thumb's centre is at contentWidth × fraction + padding; the halo starts 2 × padding before it.
        val x = contentWidth * fraction.floatValue - paddingPx
        return IntOffset(x.toInt(), (-paddingPx).toInt())
    }
}
