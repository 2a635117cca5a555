package J1

import androidx.compose.ui.text.style.TextDecoration

/** Stand-in for androidx.compose.ui.text.style.TextDecoration under its R8 name (a is the decoration; c is Underline). */
class j_2(@JvmField val a: TextDecoration) {
    override fun equals(other: Any?): Boolean = other is j_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmField val c = j_2(TextDecoration.Underline)
    }
}
