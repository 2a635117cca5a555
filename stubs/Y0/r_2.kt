package Y0

import androidx.compose.ui.graphics.Color

/**
 * Stand-in for androidx.compose.ui.graphics.Color (boxed) under its R8 name: a is the packed colour. The constants
 * follow the class's field order (a is the value, then Black, DarkGray, Gray, ... Red, as in TextDecoration, whose
 * Underline is c); the Kotlin files read them as colours.
 */
class r_2(@JvmField val a: Long) {

    override fun equals(other: Any?): Boolean = other is r_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = Color(a.toULong()).toString()

    companion object {
        /** From a Color, where Kotlin files read the constants as colours. */
        operator fun invoke(color: Color): r_2 = r_2(color.value.toLong())

        val c: Color = Color.DarkGray
        val d: Color = Color.Gray
        val g: Color = Color.Red

        /** Color.copy(alpha = alpha). */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** The same for a Color. */
        @JvmStatic
        fun b(alpha: Float, color: Color): Long = color.copy(alpha = alpha).value.toLong()
    }
}
