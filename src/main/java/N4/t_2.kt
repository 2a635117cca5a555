package N4

import androidx.compose.ui.geometry.Rect

/**
 * The holder that AppUtils.expandableLegend reports to: where the legend's icon sits on the screen (in the root's
 * coordinates) and whether the legend is open, as its positioning callback (J4.c_2, kind 7) sets them.
 */
class t_2 {
    var legendBounds: Rect? = null
    var legendExpanded: Boolean = false
}
