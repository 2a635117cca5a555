package D1

import androidx.compose.ui.text.font.FontWeight

/** Stand-in for androidx.compose.ui.text.font.FontWeight under its R8 name: the weight it holds (a); e is Normal. */
class z_2(@JvmField val a: FontWeight) {
    override fun equals(other: Any?): Boolean = other is z_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmField val e = z_2(FontWeight.Normal)
    }
}
