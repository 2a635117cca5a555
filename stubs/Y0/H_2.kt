package Y0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** Stand-in for an R8 holder of graphics top-level members (RectangleShape, Color(argb), Color.toArgb). */
object H_2 {
    @JvmField val a_2: Shape = RectangleShape

    /** Color(argb), packed. */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Color.toArgb(). */
    @JvmStatic fun C(color: Long): Int = Color(color.toULong()).toArgb()

    /** Color.toArgb() of a Color. */
    @JvmStatic fun C(color: Color): Int = color.toArgb()
}
