package app.ui.slider

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

class StateSetter(
    private val MySeekMode: MutableFloatState,
    private val flag: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The flag decides the cast. A value of the other type throws ClassCastException.
        when (flag) {
            0 -> {
                // Stores the width of the laid-out node's bounds in root coordinates
                val obj = value as LayoutCoordinates
                val isLessThan = obj.boundsInRoot().width
                MySeekMode.floatValue = isLessThan
            }
            else -> {
                // Truncates the value to one decimal place
                val volume = value as Float
                // For example, 3.79 → 37.9 → 37 → 3.7. toInt() rounds toward zero, so −3.79
                // becomes −3.7.
                val scaledVolume = (volume * 10).toInt().toFloat() / 10f
                MySeekMode.floatValue = scaledVolume
            }
        }
    }
}
