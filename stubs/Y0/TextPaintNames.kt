// Compose graphics names of the text paint code under readable names in the minified package Y0: BrushSpec is Brush,
// SolidColorBrush SolidColor, ColorShader ShaderBrush, ShadowSpec Shadow; ColorUtils compares and converts colours.
package Y0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

typealias BrushSpec = androidx.compose.ui.graphics.Brush
typealias SolidColorBrush = androidx.compose.ui.graphics.SolidColor
typealias ColorShader = androidx.compose.ui.graphics.ShaderBrush
typealias ShadowSpec = androidx.compose.ui.graphics.Shadow

object ColorUtils {
    @JvmStatic
    fun isSame(first: Int, second: Int): Boolean = first == second

    /** The ARGB int of a packed Compose colour (Color.value). */
    @JvmStatic
    fun toArgb(packed: Long): Int = Color(packed.toULong()).toArgb()

    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()
}
