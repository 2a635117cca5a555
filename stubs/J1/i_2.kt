package J1

import androidx.compose.ui.text.style.TextAlign

/** Stand-in for androidx.compose.ui.text.style.TextAlign (boxed) under its R8 name: a is the value (3 = Center). */
class i_2(@JvmField val a: Int) {
    /** TextAlign.values() lists Left, Right, Center, Justify, Start, End: the values 1 to 6. */
    fun toTextAlign(): TextAlign = TextAlign.values().getOrNull(a - 1) ?: TextAlign.Unspecified

    override fun equals(other: Any?): Boolean = other is i_2 && other.a == a

    override fun hashCode(): Int = a
}
