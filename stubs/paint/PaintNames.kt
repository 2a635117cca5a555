// Compose graphics names of the icon builder code (package paint): SolidFill is SolidColor, Palette.defaultColor the
// default fill of material icons (black).
package paint

import androidx.compose.ui.graphics.Color

typealias SolidFill = androidx.compose.ui.graphics.SolidColor

object Palette {
    val defaultColor: Color = Color.Black
}
