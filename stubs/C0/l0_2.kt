package C0

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for androidx.compose.material3.ColorScheme under its R8 name: its 36 colours (packed) as fields in the
 * constructor's order (a primary, ..., n background, ..., w error, ...). [toColorScheme] gives the real scheme.
 */
data class l0_2(
    @JvmField val a: Long, // primary
    @JvmField val b: Long, // onPrimary
    @JvmField val c: Long, // primaryContainer
    @JvmField val d: Long, // onPrimaryContainer
    @JvmField val e: Long, // inversePrimary
    @JvmField val f: Long, // secondary
    @JvmField val g: Long, // onSecondary
    @JvmField val h: Long, // secondaryContainer
    @JvmField val i: Long, // onSecondaryContainer
    @JvmField val j: Long, // tertiary
    @JvmField val k: Long, // onTertiary
    @JvmField val l: Long, // tertiaryContainer
    @JvmField val m: Long, // onTertiaryContainer
    @JvmField val n: Long, // background
    @JvmField val o: Long, // onBackground
    @JvmField val p: Long, // surface
    @JvmField val q: Long, // onSurface
    @JvmField val r: Long, // surfaceVariant
    @JvmField val s: Long, // onSurfaceVariant
    @JvmField val t: Long, // surfaceTint
    @JvmField val u: Long, // inverseSurface
    @JvmField val v: Long, // inverseOnSurface
    @JvmField val w: Long, // error
    @JvmField val x: Long, // onError
    @JvmField val y: Long, // errorContainer
    @JvmField val z: Long, // onErrorContainer
    @JvmField val A: Long, // outline
    @JvmField val B: Long, // outlineVariant
    @JvmField val C: Long, // scrim
    @JvmField val D: Long, // surfaceBright
    @JvmField val E: Long, // surfaceDim
    @JvmField val F: Long, // surfaceContainer
    @JvmField val G: Long, // surfaceContainerHigh
    @JvmField val H: Long, // surfaceContainerHighest
    @JvmField val I: Long, // surfaceContainerLow
    @JvmField val J: Long // surfaceContainerLowest
) {
    fun toColorScheme(): ColorScheme = ColorScheme(
        primary = c(a),
        onPrimary = c(b),
        primaryContainer = c(c),
        onPrimaryContainer = c(d),
        inversePrimary = c(e),
        secondary = c(f),
        onSecondary = c(g),
        secondaryContainer = c(h),
        onSecondaryContainer = c(i),
        tertiary = c(j),
        onTertiary = c(k),
        tertiaryContainer = c(l),
        onTertiaryContainer = c(m),
        background = c(n),
        onBackground = c(o),
        surface = c(p),
        onSurface = c(q),
        surfaceVariant = c(r),
        onSurfaceVariant = c(s),
        surfaceTint = c(t),
        inverseSurface = c(u),
        inverseOnSurface = c(v),
        error = c(w),
        onError = c(x),
        errorContainer = c(y),
        onErrorContainer = c(z),
        outline = c(A),
        outlineVariant = c(B),
        scrim = c(C),
        surfaceBright = c(D),
        surfaceDim = c(E),
        surfaceContainer = c(F),
        surfaceContainerHigh = c(G),
        surfaceContainerHighest = c(H),
        surfaceContainerLow = c(I),
        surfaceContainerLowest = c(J)
    )

    companion object {
        // Color's value is its packed ULong, so c and p only reinterpret the same 64 bits, and
        // toColorScheme on the result of of(s) gives back the 36 colours of s exactly. For
        // example, opaque red, Color(0xFFFF0000), has value 0xFFFF000000000000; p stores that as a
        // negative Long, and c turns it back unchanged.
        private fun c(packed: Long) = Color(packed.toULong())

        private fun p(color: Color) = color.value.toLong()

        @JvmStatic
        fun of(scheme: ColorScheme): l0_2 = l0_2(
            p(scheme.primary),
            p(scheme.onPrimary),
            p(scheme.primaryContainer),
            p(scheme.onPrimaryContainer),
            p(scheme.inversePrimary),
            p(scheme.secondary),
            p(scheme.onSecondary),
            p(scheme.secondaryContainer),
            p(scheme.onSecondaryContainer),
            p(scheme.tertiary),
            p(scheme.onTertiary),
            p(scheme.tertiaryContainer),
            p(scheme.onTertiaryContainer),
            p(scheme.background),
            p(scheme.onBackground),
            p(scheme.surface),
            p(scheme.onSurface),
            p(scheme.surfaceVariant),
            p(scheme.onSurfaceVariant),
            p(scheme.surfaceTint),
            p(scheme.inverseSurface),
            p(scheme.inverseOnSurface),
            p(scheme.error),
            p(scheme.onError),
            p(scheme.errorContainer),
            p(scheme.onErrorContainer),
            p(scheme.outline),
            p(scheme.outlineVariant),
            p(scheme.scrim),
            p(scheme.surfaceBright),
            p(scheme.surfaceDim),
            p(scheme.surfaceContainer),
            p(scheme.surfaceContainerHigh),
            p(scheme.surfaceContainerHighest),
            p(scheme.surfaceContainerLow),
            p(scheme.surfaceContainerLowest)
        )
    }
}
