package y1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** Stand-in for androidx.compose.ui.text.TextStyle under its R8 name: the real style it holds (a). */
class J_2(@JvmField val a: TextStyle) {
    override fun equals(other: Any?): Boolean = other is J_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a.toString()

    companion object {
        /**
         * TextStyle.copy with R8's parameter list: a value whose bit is set in [mask] keeps the style's own (bit 0 color,
         * 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight, as in copy's full list).
         */
        @JvmStatic
        fun a(
            style: J_2,
            color: Long,
            fontSize: Long,
            fontWeight: FontWeight?,
            fontFamily: FontFamily?,
            letterSpacing: Long,
            unused6: Any?,
            lineHeight: Long,
            unused8: Any?,
            mask: Int
        ): J_2 {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            val s = style.a
            return J_2(
                s.copy(
                    color = if (keep(0)) s.color else Color(color.toULong()),
                    fontSize = if (keep(1)) s.fontSize else textUnit(fontSize),
                    fontWeight = if (keep(2)) s.fontWeight else fontWeight,
                    fontFamily = if (keep(5)) s.fontFamily else fontFamily,
                    letterSpacing = if (keep(7)) s.letterSpacing else textUnit(letterSpacing),
                    lineHeight = if (keep(17)) s.lineHeight else textUnit(lineHeight)
                )
            )
        }

        /** A packed TextUnit (the float bits low, the unit type in bits 32..39), as TextUnit packs it. */
        @JvmStatic
        fun textUnit(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed and 0xFF00000000L) {
                0x100000000L -> TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
                0x200000000L -> TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
                else -> TextUnit.Unspecified
            }
        }
    }
}
