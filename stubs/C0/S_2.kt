package C0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush

/** Stand-in for material3's ButtonDefaults under its R8 name. */
object S_2 {
    /** ButtonDefaults.outlinedButtonBorder(enabled = true), read as its width in dp (a) and brush (b). */
    @JvmStatic
    fun b(composer: Composer): Border {
        val stroke = callComposable(composer) { ButtonDefaults.outlinedButtonBorder(enabled = true) }
        return Border(stroke.width.value, stroke.brush)
    }

    /** androidx.compose.foundation.BorderStroke as the decompiled code reads it. */
    class Border(@JvmField val a: Float, @JvmField val b: Brush)
}

/** Helper of the stand-ins: runs a composable block with the given composer (the block brings its own group). */
@Suppress("UNCHECKED_CAST")
fun <T> callComposable(composer: Composer, block: @Composable () -> T): T =
    (block as Any as Function2<Composer, Int, T>).invoke(composer, 0)
