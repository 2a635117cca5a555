package C0

import androidx.compose.material3.Shapes
import s0.d_2

/** Stand-in for androidx.compose.material3.Shapes under its R8 name: a extraSmall, b small, c medium, d large, e extraLarge. */
data class x1_2(
    @JvmField val a: d_2,
    @JvmField val b: d_2,
    @JvmField val c: d_2,
    @JvmField val d: d_2,
    @JvmField val e: d_2
) {
    fun toShapes(): Shapes = Shapes(a.shape, b.shape, c.shape, d.shape, e.shape)

    companion object {
        @JvmStatic
        fun of(s: Shapes): x1_2 = x1_2(d_2(s.extraSmall), d_2(s.small), d_2(s.medium), d_2(s.large), d_2(s.extraLarge))
    }
}
