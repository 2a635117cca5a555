// Stand-in for a slider composable under a readable name (rangeSlider: value, range start and end, modifier,
// onValueChange, then two always-defaulted parameters): hands on to material3's Slider over start..end.
@file:JvmName("SlidersKt")

package controls

import androidx.compose.material3.Slider
import androidx.compose.ui.Modifier

object Sliders {
    /** Slider(value, onValueChange, modifier, valueRange = start..end) with the caller's composer. */
    @JvmStatic
    fun rangeSlider(
        value: Float, start: Float, end: Float, modifier: Modifier?, onValueChange: (Float) -> Unit,
        d5: Any?, d6: Float, composer: F0.q_2, changed: Int, defaults: Int,
    ) {
        C0.callComposable(composer) {
            Slider(value = value, onValueChange = onValueChange, modifier = modifier ?: Modifier, valueRange = start..end)
        }
    }
}
