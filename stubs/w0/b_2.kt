package w0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection

/**
 * Stand-in for Compose foundation's MinLinesConstrainer under its R8 name: the inputs it was made for (a_2 the layout
 * direction, b the style, c the density, d the font resolver) and the last one made (h), which its callers reuse.
 */
class b_2(
    @JvmField val a_2: LayoutDirection,
    @JvmField val b: y1.J_2,
    @JvmField val c: K1.c_2,
    @JvmField val d: FontFamily.Resolver
) {
    companion object {
        @JvmStatic
        var h: b_2? = null
    }
}
