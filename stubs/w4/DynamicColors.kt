@file:JvmName("DynamicColors")

package w4

import com.google.android.material.color.utilities.ContrastCurve
import com.google.android.material.color.utilities.DynamicColor
import com.google.android.material.color.utilities.DynamicScheme
import com.google.android.material.color.utilities.Hct
import com.google.android.material.color.utilities.TonalPalette
import com.google.android.material.color.utilities.ToneDeltaPair
import com.google.android.material.color.utilities.Variant
import java.util.function.Function

/*
 * Stand-ins for the Material colour utilities (com.google.android.material.color.utilities, from the
 * material library) under their R8 names in package w4: DynamicScheme (c_2), DynamicColor (b_2),
 * ContrastCurve (a), and the merged lambdas of MaterialDynamicColors (d_2, f_2, g_2, e), which hand on
 * to the library's own colour roles.
 */

/** ContrastCurve(low, normal, medium, high). */
typealias a = ContrastCurve

/** DynamicColor(name, palette, tone, isBackground, background, contrastCurve, toneDeltaPair); no second background. */
@Suppress("UNCHECKED_CAST")
fun b_2(
    name: String,
    palette: Function<DynamicScheme, *>,
    tone: Function<DynamicScheme, *>,
    isBackground: Boolean,
    background: Function<DynamicScheme, *>?,
    contrastCurve: ContrastCurve?,
    toneDeltaPair: Function<DynamicScheme, ToneDeltaPair>?,
): DynamicColor = DynamicColor(
    name,
    palette as Function<DynamicScheme, TonalPalette>,
    tone as Function<DynamicScheme, Double>,
    isBackground,
    background as Function<DynamicScheme, DynamicColor>?,
    null,
    contrastCurve,
    toneDeltaPair,
)

/**
 * DynamicScheme from a source colour, darkness and the five palettes (primary, secondary, tertiary,
 * neutral, neutral variant), at the tonal-spot variant and standard contrast; a(color) is the colour's
 * ARGB in this scheme, the other members are the ARGB of the roles that the app reads.
 */
class c_2(
    source: Hct,
    isDark: Boolean,
    primary: TonalPalette,
    secondary: TonalPalette,
    tertiary: TonalPalette,
    neutral: TonalPalette,
    neutralVariant: TonalPalette,
) : DynamicScheme(source, Variant.TONAL_SPOT, isDark, 0.0, primary, secondary, tertiary, neutral, neutralVariant) {
    private val roles = m9.a.colors

    fun a(color: DynamicColor): Int = color.getArgb(this)
    fun b(): Int = a(roles.inverseOnSurface())
    fun c(): Int = a(roles.inversePrimary())
    fun d(): Int = a(roles.onError())
    fun e(): Int = a(roles.onErrorContainer())
    fun f(): Int = a(roles.onPrimaryContainer())
    fun g(): Int = a(roles.onSecondaryContainer())
    fun h(): Int = a(roles.onSurface())
    fun i(): Int = a(roles.onSurfaceVariant())
    fun j(): Int = a(roles.onTertiary())
    fun k(): Int = a(roles.onTertiaryContainer())
    fun l(): Int = a(roles.outline())
    fun m(): Int = a(roles.outlineVariant())
}

/** The palette or the tone function of a colour role of MaterialDynamicColors. */
private fun role(color: DynamicColor, palette: Boolean): Function<DynamicScheme, Any> =
    if (palette) Function { color.palette.apply(it) } else Function { color.tone.apply(it) }

private fun unknown(index: Int): Nothing = throw IllegalArgumentException("no colour role lambda $index")

private val roles = m9.a.colors

/** Merged palette/tone lambdas of MaterialDynamicColors (first group), by their id. */
class d_2(index: Int) : Function<DynamicScheme, Any> {
    private val f = when (index) {
        1 -> role(roles.surfaceContainerLowest(), false)
        2, 3 -> role(roles.surfaceBright(), index == 2)
        5, 6 -> role(roles.surfaceContainerLow(), index == 5)
        21, 23 -> role(roles.scrim(), index == 21)
        28, 29 -> role(roles.surfaceContainerHigh(), index == 28)
        else -> unknown(index)
    }

    override fun apply(t: DynamicScheme): Any = f.apply(t)
}

/** Merged palette/tone lambdas (second group); over a colour set, the background role lambda (6). */
class f_2 private constructor(private val f: Function<DynamicScheme, Any>) : Function<DynamicScheme, Any> {
    constructor(index: Int) : this(
        when (index) {
            4, 5 -> role(roles.onBackground(), index == 4)
            11, 12 -> role(roles.surfaceVariant(), index == 11)
            15, 16 -> role(roles.surfaceContainer(), index == 15)
            17, 18 -> role(roles.surfaceContainerHighest(), index == 17)
            21, 22 -> role(roles.inverseSurface(), index == 21)
            23, 24 -> role(roles.surfaceDim(), index == 23)
            28, 29 -> role(roles.surface(), index == 28)
            else -> unknown(index)
        }
    )

    constructor(colors: m9.a, index: Int) : this(
        if (index == 6) Function<DynamicScheme, Any> { colors.colors.background() } else unknown(index)
    )

    override fun apply(t: DynamicScheme): Any = f.apply(t)
}

/** Merged palette/tone lambdas (third group). */
class g_2(index: Int) : Function<DynamicScheme, Any> {
    private val f = when (index) {
        0, 1 -> role(roles.onSecondary(), index == 0)
        4, 5 -> role(roles.onPrimary(), index == 4)
        7 -> role(roles.surfaceContainerLowest(), true)
        else -> unknown(index)
    }

    override fun apply(t: DynamicScheme): Any = f.apply(t)
}

/** Background role lambdas over a colour set: 20 = secondary, 22 = primary. */
class e(colors: m9.a, index: Int) : Function<DynamicScheme, DynamicColor> {
    private val color = when (index) {
        20 -> colors.colors.secondary()
        22 -> colors.colors.primary()
        else -> unknown(index)
    }

    override fun apply(t: DynamicScheme): DynamicColor = color
}
