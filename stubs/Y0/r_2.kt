package Y0

import androidx.compose.ui.graphics.Color

/**
 * Stand-in for androidx.compose.ui.graphics.Color (boxed) under its R8 name: a is the packed colour. The constants
 * follow the class's field order (a is the value, then Black, DarkGray, Gray, ... Red); which ones c, d and g are
 * is a guess from that order.
 */
class r_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is r_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = Color(a.toULong()).toString()

    companion object {
        @JvmField val c: Long = Color.DarkGray.value.toLong()
        @JvmField val d: Long = Color.Gray.value.toLong()
        @JvmField val g: Long = Color.Red.value.toLong()

        /** Color.copy(alpha = alpha). */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
