// material3's ButtonDefaults (C0.S_2 under its R8 name) under the readable name ItemRowContent gives it.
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
