/*
 * Exposes the current colour scheme as a composition local of l0_2, and builds a light scheme from
 * colours given as packed longs with two default masks. A colour whose mask bit is set falls back
 * to lightColorScheme()'s own value, and surfaceTint has no parameter of its own, so it always
 * follows the chosen primary.
 */
package C0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for the R8 holder of ColorSchemeKt: a is LocalColorScheme read as l0_2 (the current real scheme),
 * e is lightColorScheme with R8's parameter list (surfaceTint dropped; it keeps its default, the primary colour).
 */
object n0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<l0_2> = compositionLocalWithComputedDefaultOf {
        // When nothing is provided, this local gives the current value of Locals.colorScheme()
        // wrapped as l0_2, recomputed per read, whereas material3's LocalColorScheme is a static
        // local whose default is lightColorScheme().
        l0_2.of(Locals.colorScheme().currentValue)
    }

    /** lightColorScheme(...): a colour whose bit is set in the masks (bit i of [mask1] for parameter i, bit i - 32 of
     * [mask2]; parameter 19 is surfaceTint) keeps its default. */
    @JvmStatic
    fun e(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        inversePrimary: Long,
        secondary: Long,
        onSecondary: Long,
        secondaryContainer: Long,
        onSecondaryContainer: Long,
        tertiary: Long,
        onTertiary: Long,
        tertiaryContainer: Long,
        onTertiaryContainer: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        inverseSurface: Long,
        inverseOnSurface: Long,
        error: Long,
        onError: Long,
        errorContainer: Long,
        onErrorContainer: Long,
        outline: Long,
        outlineVariant: Long,
        scrim: Long,
        surfaceBright: Long,
        surfaceContainer: Long,
        surfaceContainerHigh: Long,
        surfaceContainerHighest: Long,
        surfaceContainerLow: Long,
        surfaceContainerLowest: Long,
        surfaceDim: Long,
        mask1: Int,
        mask2: Int
    ): l0_2 {
        val defaults: ColorScheme = lightColorScheme()
        fun pick(index: Int, value: Long, default: Color): Color {
            val set = if (index < 32) mask1 and (1 shl index) != 0 else mask2 and (1 shl (index - 32)) != 0
            return if (set) default else Color(value.toULong())
        }
        val primaryColor = pick(0, primary, defaults.primary)
        return l0_2.of(
            lightColorScheme(
                primary = primaryColor,
                onPrimary = pick(1, onPrimary, defaults.onPrimary),
                primaryContainer = pick(2, primaryContainer, defaults.primaryContainer),
                onPrimaryContainer = pick(3, onPrimaryContainer, defaults.onPrimaryContainer),
                inversePrimary = pick(4, inversePrimary, defaults.inversePrimary),
                secondary = pick(5, secondary, defaults.secondary),
                onSecondary = pick(6, onSecondary, defaults.onSecondary),
                secondaryContainer = pick(7, secondaryContainer, defaults.secondaryContainer),
                onSecondaryContainer = pick(8, onSecondaryContainer, defaults.onSecondaryContainer),
                tertiary = pick(9, tertiary, defaults.tertiary),
                onTertiary = pick(10, onTertiary, defaults.onTertiary),
                tertiaryContainer = pick(11, tertiaryContainer, defaults.tertiaryContainer),
                onTertiaryContainer = pick(12, onTertiaryContainer, defaults.onTertiaryContainer),
                background = pick(13, background, defaults.background),
                onBackground = pick(14, onBackground, defaults.onBackground),
                surface = pick(15, surface, defaults.surface),
                onSurface = pick(16, onSurface, defaults.onSurface),
                surfaceVariant = pick(17, surfaceVariant, defaults.surfaceVariant),
                onSurfaceVariant = pick(18, onSurfaceVariant, defaults.onSurfaceVariant),
                surfaceTint = primaryColor,
                inverseSurface = pick(20, inverseSurface, defaults.inverseSurface),
                inverseOnSurface = pick(21, inverseOnSurface, defaults.inverseOnSurface),
                error = pick(22, error, defaults.error),
                onError = pick(23, onError, defaults.onError),
                errorContainer = pick(24, errorContainer, defaults.errorContainer),
                onErrorContainer = pick(25, onErrorContainer, defaults.onErrorContainer),
                outline = pick(26, outline, defaults.outline),
                outlineVariant = pick(27, outlineVariant, defaults.outlineVariant),
                scrim = pick(28, scrim, defaults.scrim),
                surfaceBright = pick(29, surfaceBright, defaults.surfaceBright),
                surfaceContainer = pick(30, surfaceContainer, defaults.surfaceContainer),
                surfaceContainerHigh = pick(31, surfaceContainerHigh, defaults.surfaceContainerHigh),
                surfaceContainerHighest = pick(32, surfaceContainerHighest, defaults.surfaceContainerHighest),
                surfaceContainerLow = pick(33, surfaceContainerLow, defaults.surfaceContainerLow),
                surfaceContainerLowest = pick(34, surfaceContainerLowest, defaults.surfaceContainerLowest),
                surfaceDim = pick(35, surfaceDim, defaults.surfaceDim)
            )
        )
    }
}
