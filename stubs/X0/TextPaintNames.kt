// Compose geometry names of the text paint code under readable names in the minified package X0: ShadowMath reads a
// shadow's offset, SizeValue holds a packed Size (Size's packed value is internal to Compose).
package X0

import androidx.compose.ui.geometry.Offset

object ShadowMath {
    @JvmStatic
    fun offsetX(offset: Offset): Float = offset.x

    @JvmStatic
    fun offsetY(offset: Offset): Float = offset.y
}

class SizeValue(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is SizeValue && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        @JvmStatic
        fun isSame(first: Long, second: Long): Boolean = first == second
    }
}
