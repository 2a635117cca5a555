package C0

import androidx.compose.material3.Typography
import y1.J_2

/**
 * Stand-in for androidx.compose.material3.Typography under its R8 name: its 15 text styles as fields in the
 * constructor's order (display L/M/S, headline L/M/S, title L/M/S, body L/M/S, label L/M/S).
 */
data class r2_2(
    @JvmField val a: J_2,
    @JvmField val b: J_2,
    @JvmField val c: J_2,
    @JvmField val d: J_2,
    @JvmField val e: J_2,
    @JvmField val f: J_2,
    @JvmField val g: J_2,
    @JvmField val h: J_2,
    @JvmField val i: J_2,
    @JvmField val j: J_2,
    @JvmField val k: J_2,
    @JvmField val l: J_2,
    @JvmField val m: J_2,
    @JvmField val n: J_2,
    @JvmField val o: J_2
) {
    fun toTypography(): Typography = Typography(a.a, b.a, c.a, d.a, e.a, f.a, g.a, h.a, i.a, j.a, k.a, l.a, m.a, n.a, o.a)

    companion object {
        @JvmStatic
        fun of(t: Typography): r2_2 = r2_2(
            J_2(t.displayLarge), J_2(t.displayMedium), J_2(t.displaySmall),
            J_2(t.headlineLarge), J_2(t.headlineMedium), J_2(t.headlineSmall),
            J_2(t.titleLarge), J_2(t.titleMedium), J_2(t.titleSmall),
            J_2(t.bodyLarge), J_2(t.bodyMedium), J_2(t.bodySmall),
            J_2(t.labelLarge), J_2(t.labelMedium), J_2(t.labelSmall)
        )
    }
}
