package y1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Stand-in for androidx.compose.ui.text.SpanStyle under its R8 name, with the $default constructor's parameter list
 * (platformStyle and drawStyle dropped): a value whose bit is set in [mask] keeps its default. a is the real style.
 */
class B_2(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: Any?,
    localeList: Any?,
    background: Long,
    textDecoration: J1.j_2?,
    shadow: Any?,
    mask: Int
) {
    @JvmField val a: SpanStyle

    init {
        fun dflt(bit: Int) = mask and (1 shl bit) != 0
        a = SpanStyle(
            color = if (dflt(0)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (dflt(1)) androidx.compose.ui.unit.TextUnit.Unspecified else J_2.textUnit(fontSize),
            fontWeight = if (dflt(2)) null else fontWeight,
            fontFamily = if (dflt(5)) null else fontFamily,
            fontFeatureSettings = if (dflt(6)) null else fontFeatureSettings,
            letterSpacing = if (dflt(7)) androidx.compose.ui.unit.TextUnit.Unspecified else J_2.textUnit(letterSpacing),
            background = if (dflt(11)) Color.Unspecified else Color(background.toULong()),
            textDecoration = if (dflt(12)) null else textDecoration?.a
        )
    }
}
