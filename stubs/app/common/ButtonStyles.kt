// material3's ButtonDefaults under the readable name of ItemRowContent (token is the object itself, colors the colours of
// its outlined button); C0.S_2 is the same object under its R8 name.
package app.common

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ButtonStyles {
    @JvmField
    val token: ButtonDefaults = ButtonDefaults

    /** ButtonDefaults.outlinedButtonColors(containerColor, contentColor), the colours packed. */
    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Composer): ButtonColors =
        C0.callComposable(composer) {
            ButtonDefaults.outlinedButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()))
        }
}
