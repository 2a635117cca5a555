package y1

import androidx.compose.ui.text.TextRange

/** Stand-in for the R8 holder of TextRange's members (y1.I_2): f = reversed. */
object I_2 {
    @JvmStatic
    fun f(range: TextRange): Boolean = range.reversed
}
