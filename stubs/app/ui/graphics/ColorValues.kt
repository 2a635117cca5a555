// Compose's Color constants as Java reads them (packed): defaultColor is Color.Unspecified.
package app.ui.graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField
    val defaultColor: Long = Color.Unspecified.value.toLong()
}
