/*
 * Chooses a colour scheme and a font and hands them, with the caller's content, to L0_2.a. A
 * built-in scheme is fixed once, when this file's top-level values initialise, from the ordinal of
 * CommonUtils.currentBrand(). SurgeonTheme works out its two flags from the defaults mask. When
 * the context has a files directory, it loads clinic colours through ClinicInformationRepository
 * and passes them to buildColorScheme. That function replaces the built-in scheme only in light
 * mode, outside the MENTOR brand and when a primary colour exists, and isDarkTone picks which of
 * two construction paths the derived scheme takes.
 */
@file:JvmName("SurgeonThemeKt")

package app.theme

import A8.n_2
import C0.L0_2
import C0.l0_2
import C0.n0_2
import C0.r2_2
import D1.E_2
import D1.z_2
import E0.v_2
import F0.q_2
import O.e
import Y0.H_2
import android.content.Context
import ui.platform.AndroidCompositionLocals_androidKt
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.peldevik.lindapp.network.SurgeonColors
import java.util.Locale
import app.util3.CommonUtils
import w4.c_2
import w4.d_2
import w4.f_2
import w4.g_2
import y1.J_2

/**
 * Built-in scheme for brand ordinal 0, fed from the plain SurgeonTokens in a fixed positional
 * order. The light-mode branch of buildColorScheme calls n0_2.e with the same order and the same
 * two trailing integers, so a slot moved here must move there too.
 */
private val firstScheme: l0_2 = n0_2.e(
    SurgeonTokens.primary,
    SurgeonTokens.onPrimary,
    SurgeonTokens.primaryContainer,
    SurgeonTokens.onPrimaryContainer,
    SurgeonTokens.inversePrimary,
    SurgeonTokens.secondary,
    SurgeonTokens.onSecondary,
    SurgeonTokens.secondaryContainer,
    SurgeonTokens.onSecondaryContainer,
    SurgeonTokens.tertiary,
    SurgeonTokens.onTertiary,
    SurgeonTokens.tertiaryContainer,
    SurgeonTokens.onTertiaryContainer,
    SurgeonTokens.background,
    SurgeonTokens.onBackground,
    SurgeonTokens.surface,
    SurgeonTokens.onSurface,
    SurgeonTokens.surfaceVariant,
    SurgeonTokens.onSurfaceVariant,
    SurgeonTokens.inverseSurface,
    SurgeonTokens.inverseOnSurface,
    SurgeonTokens.error,
    SurgeonTokens.onError,
    SurgeonTokens.errorContainer,
    SurgeonTokens.onErrorContainer,
    SurgeonTokens.outline,
    SurgeonTokens.outlineVariant,
    SurgeonTokens.scrim,
    SurgeonTokens.surfaceBright,
    SurgeonTokens.surfaceContainer,
    SurgeonTokens.surfaceContainerHigh,
    SurgeonTokens.surfaceContainerHighest,
    SurgeonTokens.surfaceContainerLow,
    SurgeonTokens.surfaceContainerLowest,
    SurgeonTokens.surfaceDim,
    524288,
    0
)

/**
 * Built-in scheme for brand ordinal 1, using the Alt tokens in the same positional order and with
 * the same trailing integers as firstScheme.
 */
private val secondFirstScheme: l0_2 = n0_2.e(
    SurgeonTokens.primaryAlt,
    SurgeonTokens.onPrimaryAlt,
    SurgeonTokens.primaryContainerAlt,
    SurgeonTokens.onPrimaryContainerAlt,
    SurgeonTokens.inversePrimaryAlt,
    SurgeonTokens.secondaryAlt,
    SurgeonTokens.onSecondaryAlt,
    SurgeonTokens.secondaryContainerAlt,
    SurgeonTokens.onSecondaryContainerAlt,
    SurgeonTokens.tertiaryAlt,
    SurgeonTokens.onTertiaryAlt,
    SurgeonTokens.tertiaryContainerAlt,
    SurgeonTokens.onTertiaryContainerAlt,
    SurgeonTokens.backgroundAlt,
    SurgeonTokens.onBackgroundAlt,
    SurgeonTokens.surfaceAlt,
    SurgeonTokens.onSurfaceAlt,
    SurgeonTokens.surfaceVariantAlt,
    SurgeonTokens.onSurfaceVariantAlt,
    SurgeonTokens.inverseSurfaceAlt,
    SurgeonTokens.inverseOnSurfaceAlt,
    SurgeonTokens.errorAlt,
    SurgeonTokens.onErrorAlt,
    SurgeonTokens.errorContainerAlt,
    SurgeonTokens.onErrorContainerAlt,
    SurgeonTokens.outlineAlt,
    SurgeonTokens.outlineVariantAlt,
    SurgeonTokens.scrimAlt,
    SurgeonTokens.surfaceBrightAlt,
    SurgeonTokens.surfaceContainerAlt,
    SurgeonTokens.surfaceContainerHighAlt,
    SurgeonTokens.surfaceContainerHighestAlt,
    SurgeonTokens.surfaceContainerLowAlt,
    SurgeonTokens.surfaceContainerLowestAlt,
    SurgeonTokens.surfaceDimAlt,
    524288,
    0
)

/**
 * Evaluated once when this file's top-level values initialise, and it must stay below firstScheme
 * and secondFirstScheme because Kotlin initialises them in text order; placed above them it would
 * read them before they are set. Ordinal 0 picks firstScheme and 1 picks secondFirstScheme. Any
 * further brand constant throws here, so the first use of anything in this file fails until a case
 * is added.
 */
val colorScheme: l0_2 = when (CommonUtils.currentBrand().ordinal) {
    0 -> firstScheme
    1 -> secondFirstScheme
    else -> throw I7.j_2()
}

/**
 * Bit 1 of defaults means isDarkTheme was omitted and bit 2 means isProduction was omitted, and
 * each omitted flag becomes false. changed carries bits from the caller, and the local dirty mask
 * adds bits for arguments whose slot in changed is still zero.
 */
fun SurgeonTheme(
    isDarkTheme: Boolean,
    isProduction: Boolean,
    content: N0.a,
    composer: q_2,
    changed: Int,
    defaults: Int
) {
    composer.S(-920155127)
    val darkThemeDefault = defaults and 1
    var dirty: Int
    // Slot 0x06 belongs to isDarkTheme: an omitted argument gets 6, an undecided one gets 4 or 2
    // depending on composer.g(isDarkTheme), and otherwise the caller's bits stand. For example,
    // changed 0, defaults 0 and a true result from g give dirty 4.
    if (darkThemeDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = changed or (if (composer.g(isDarkTheme)) 4 else 2)
    } else {
        dirty = changed
    }
    val productionDefault = defaults and 2
    // Same rule for isProduction in slot 0x30, giving 0x30, 32 or 16; continuing the example, a
    // true result from composer.g makes dirty 4 | 32 = 36.
    if (productionDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(isProduction)) 32 else 16)
    }
    var darkTheme = isDarkTheme
    var production = isProduction
    // 0x93 keeps bits 0x01, 0x02, 0x10 and 0x80, and 146 needs 0x02, 0x10 and 0x80 set with 0x01
    // clear. Bit 0x80 only ever comes from changed, so with changed 0 this path is never taken:
    // dirty 18, from both g calls returning false, masks to 18. When the pattern holds and
    // composer.x() is true, only composer.L() runs and the flags keep the passed values.
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.L()
    } else {
        // Defaults are substituted only on this path, so the restart line at the end captures
        // false for an omitted flag only when this branch ran.
        if (darkThemeDefault != 0) {
            darkTheme = false
        }
        if (productionDefault != 0) {
            production = false
        }
        val localContext = AndroidCompositionLocals_androidKt.b
        // A context without a files directory gets no repository, which leads buildColorScheme to
        // return the built-in brand scheme.
        val hasFilesDir = (composer.k(localContext) as Context).filesDir != null
        composer.Q(1695955513)
        val clinicInformationRepository = if (hasFilesDir) {
            // The repository is given the application context rather than the composition's own
            // context.
            ClinicInformationRepository((composer.k(localContext) as Context).applicationContext)
        } else {
            null
        }
        composer.p(false)
        // Clinic colours are loaded on every pass through this branch, selected by the production
        // flag. A null repository or a null result passes null, which keeps the brand scheme.
        val colorScheme2 = buildColorScheme(darkTheme, clinicInformationRepository?.loadSurgeonColors(production))
        val context = composer.k(localContext) as Context
        // Locale.ROOT keeps the lowercasing independent of the device locale, so locale-specific
        // case rules cannot upset the comparison with "ko".
        val langCode = CommonUtils.getLanguageCode(context).lowercase(Locale.ROOT)
        // Korean text uses its own font resource.
        val fontFamily = if (langCode == "ko") {
            D1.r_2(n_2.I(arrayOf<E_2>(e.c(2131296259, z_2.e))))
        } else {
            // Every language code other than "ko" takes this resource; both branches wrap their
            // resource in the same one-element array form.
            D1.r_2(n_2.I(arrayOf<E_2>(e.c(2131296258, z_2.e))))
        }
        // Receives the resolved scheme, a null second argument, fifteen J_2.a results and the
        // content. Each J_2.a call starts from a different v_2 member and passes fontFamily with
        // the same mask value, all other arguments being zero or null. The member order d, e, f,
        // g, h, i, m, n, o, a, b, c, j, k, l is positional and must be kept.
        L0_2.a(
            colorScheme2,
            null,
            r2_2(
                J_2.a(v_2.d, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.e, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.f, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.g, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.h, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.i, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.m, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.n, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.o, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.a, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.b, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.c, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.j, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.k, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183),
                J_2.a(v_2.l, 0L, 0L, null, fontFamily, 0L, null, 0L, null, 16777183)
            ),
            content,
            composer,
            3072
        )
    }
    // Lets the runtime re-run this theme with the same arguments on recomposition.
    composer.r()?.d = SurgeonThemeRestart(darkTheme, production, content, changed, defaults)
}

/**
 * Returns colorScheme unchanged unless the theme is light, the brand is not UserRole.MENTOR,
 * colours were supplied and their primary is non-null; only then is a scheme derived from the
 * clinic colours. A derived scheme replaces the brand scheme whole, never part of it.
 */
fun buildColorScheme(isDarkTheme: Boolean, surgeonColors: SurgeonColors?): l0_2 {
    val isMentor = CommonUtils.currentBrand() == UserRole.MENTOR
    var colorScheme2 = colorScheme
    // Clinic colours replace the built-in scheme unless one of the opt-outs applies.
    if (!isDarkTheme && !isMentor && surgeonColors != null) {
        val primaryColor = surgeonColors.primary
        val secondaryColor = surgeonColors.secondary
        val tertiaryColor = surgeonColors.tertiary
        // Without a clinic tertiary, the fixed value H_2.C(Y0.r_2.d) is used. It feeds both the
        // darkTone test and background, the same fallback that isDarkSurgeonPalette uses.
        val tertiaryArgb: Int = tertiaryColor ?: H_2.C(Y0.r_2.d)
        if (primaryColor != null) {
            // primaryColor is non-null here, so darkTone is true exactly when the tertiary value's
            // tone is below 50. That flag both seeds dynamicScheme and picks the construction
            // branch further down.
            val darkTone = isDarkTone(primaryColor, tertiaryArgb)
            val primaryArgb: Int = primaryColor
            val secondaryPaletteArgb: Int = secondaryColor ?: primaryColor
            val tertiaryPaletteArgb: Int = secondaryColor ?: primaryColor
            val primary = H_2.c(primaryColor)
            val onPrimaryOverride = surgeonColors.onPrimary?.let { Y0.r_2(H_2.c(it)) }
            val secondaryOverride = secondaryColor?.let { Y0.r_2(H_2.c(it)) }
            val onSecondaryOverride = surgeonColors.onSecondary?.let { Y0.r_2(H_2.c(it)) }
            // background is the clinic tertiary value itself, or its fallback, rather than a
            // derived role, while tertiary further down always comes from dynamicScheme and has no
            // clinic override.
            val background = H_2.c(tertiaryArgb)
            val onTertiaryOverride = surgeonColors.onTertiary?.let { Y0.r_2(H_2.c(it)) }
            // Seeded from the primary value, darkTone and five y4.b_2.a results, the last two both
            // from tertiaryArgb. Every role that the clinic does not override is read from this
            // object.
            val dynamicScheme = c_2(
                x4.b_2(primaryArgb),
                darkTone,
                y4.b_2.a(primaryArgb),
                y4.b_2.a(secondaryPaletteArgb),
                y4.b_2.a(tertiaryPaletteArgb),
                y4.b_2.a(tertiaryArgb),
                y4.b_2.a(tertiaryArgb)
            )
            // A clinic onPrimary wins; only when it is null is the role computed from
            // dynamicScheme, and the same precedence holds for secondary and onSecondary.
            val onPrimary = onPrimaryOverride?.a ?: H_2.c(
                dynamicScheme.a(
                    w4.b_2(
                        "on_primary",
                        g_2(4),
                        g_2(5),
                        false,
                        w4.e(m9.a(20), 22),
                        w4.a(4.5, 7.0, 11.0, 21.0),
                        null
                    )
                )
            )
            val secondary = secondaryOverride?.a ?: H_2.c(dynamicScheme.a(m9.a(20).w()))
            val onSecondary = onSecondaryOverride?.a ?: H_2.c(
                dynamicScheme.a(
                    w4.b_2(
                        "on_secondary",
                        g_2(0),
                        g_2(1),
                        false,
                        w4.e(m9.a(20), 20),
                        w4.a(4.5, 7.0, 11.0, 21.0),
                        null
                    )
                )
            )
            val tertiary = H_2.c(dynamicScheme.a(m9.a(20).z()))
            // The clinic onTertiary value is what overrides onBackground, pairing it with a
            // background taken from the tertiary colour.
            val onBackground = onTertiaryOverride?.a ?: H_2.c(
                dynamicScheme.a(
                    w4.b_2(
                        "on_background",
                        f_2(4),
                        f_2(5),
                        false,
                        f_2(m9.a(20), 6),
                        w4.a(3.0, 3.0, 4.5, 7.0),
                        null
                    )
                )
            )
            // Both branches compute the same roles with identical calls, so a change to one role
            // must be made in both. This branch calls the l0_2 constructor directly, with primary
            // in an extra slot and surfaceDim right after surfaceBright. The other calls n0_2.e
            // with surfaceDim last and the two trailing integers.
            if (darkTone) {
                val primaryContainer = H_2.c(dynamicScheme.a(m9.a(20).v()))
                val onPrimaryContainer = H_2.c(dynamicScheme.f())
                val secondaryContainer = H_2.c(dynamicScheme.a(m9.a(20).x()))
                val onSecondaryContainer = H_2.c(dynamicScheme.g())
                val onTertiary = H_2.c(dynamicScheme.j())
                val tertiaryContainer = H_2.c(dynamicScheme.a(m9.a(20).A()))
                val onTertiaryContainer = H_2.c(dynamicScheme.k())
                val error = H_2.c(dynamicScheme.a(m9.a(20).j()))
                val onError = H_2.c(dynamicScheme.d())
                val errorContainer = H_2.c(dynamicScheme.a(m9.a(20).k()))
                val onErrorContainer = H_2.c(dynamicScheme.e())
                val surface = H_2.c(dynamicScheme.a(w4.b_2("surface", f_2(28), f_2(29), true, null, null, null)))
                val onSurface = H_2.c(dynamicScheme.h())
                val surfaceVariant = H_2.c(dynamicScheme.a(w4.b_2("surface_variant", f_2(11), f_2(12), true, null, null, null)))
                val onSurfaceVariant = H_2.c(dynamicScheme.i())
                val outline = H_2.c(dynamicScheme.l())
                val outlineVariant = H_2.c(dynamicScheme.m())
                val scrim = H_2.c(dynamicScheme.a(w4.b_2("scrim", d_2(21), d_2(23), false, null, null, null)))
                val inverseSurface = H_2.c(dynamicScheme.a(w4.b_2("inverse_surface", f_2(21), f_2(22), false, null, null, null)))
                val inverseOnSurface = H_2.c(dynamicScheme.b())
                val inversePrimary = H_2.c(dynamicScheme.c())
                val surfaceDim = H_2.c(dynamicScheme.a(w4.b_2("surface_dim", f_2(23), f_2(24), true, null, null, null)))
                val surfaceBright = H_2.c(dynamicScheme.a(w4.b_2("surface_bright", d_2(2), d_2(3), true, null, null, null)))
                val surfaceContainerLowest = H_2.c(dynamicScheme.a(w4.b_2("surface_container_lowest", g_2(7), d_2(1), true, null, null, null)))
                val surfaceContainerLow = H_2.c(dynamicScheme.a(w4.b_2("surface_container_low", d_2(5), d_2(6), true, null, null, null)))
                val surfaceContainer = H_2.c(dynamicScheme.a(w4.b_2("surface_container", f_2(15), f_2(16), true, null, null, null)))
                val surfaceContainerHigh = H_2.c(dynamicScheme.a(w4.b_2("surface_container_high", d_2(28), d_2(29), true, null, null, null)))
                val surfaceContainerHighest = H_2.c(dynamicScheme.a(w4.b_2("surface_container_highest", f_2(17), f_2(18), true, null, null, null)))
                // The surface tint follows the primary colour.
                colorScheme2 = l0_2(
                    primary,
                    onPrimary,
                    primaryContainer,
                    onPrimaryContainer,
                    inversePrimary,
                    secondary,
                    onSecondary,
                    secondaryContainer,
                    onSecondaryContainer,
                    tertiary,
                    onTertiary,
                    tertiaryContainer,
                    onTertiaryContainer,
                    background,
                    onBackground,
                    surface,
                    onSurface,
                    surfaceVariant,
                    onSurfaceVariant,
                    primary,
                    inverseSurface,
                    inverseOnSurface,
                    error,
                    onError,
                    errorContainer,
                    onErrorContainer,
                    outline,
                    outlineVariant,
                    scrim,
                    surfaceBright,
                    surfaceDim,
                    surfaceContainer,
                    surfaceContainerHigh,
                    surfaceContainerHighest,
                    surfaceContainerLow,
                    surfaceContainerLowest
                )
            } else {
                val primaryContainer = H_2.c(dynamicScheme.a(m9.a(20).v()))
                val onPrimaryContainer = H_2.c(dynamicScheme.f())
                val secondaryContainer = H_2.c(dynamicScheme.a(m9.a(20).x()))
                val onSecondaryContainer = H_2.c(dynamicScheme.g())
                val onTertiary = H_2.c(dynamicScheme.j())
                val tertiaryContainer = H_2.c(dynamicScheme.a(m9.a(20).A()))
                val onTertiaryContainer = H_2.c(dynamicScheme.k())
                val error = H_2.c(dynamicScheme.a(m9.a(20).j()))
                val onError = H_2.c(dynamicScheme.d())
                val errorContainer = H_2.c(dynamicScheme.a(m9.a(20).k()))
                val onErrorContainer = H_2.c(dynamicScheme.e())
                val surface = H_2.c(dynamicScheme.a(w4.b_2("surface", f_2(28), f_2(29), true, null, null, null)))
                val onSurface = H_2.c(dynamicScheme.h())
                val surfaceVariant = H_2.c(dynamicScheme.a(w4.b_2("surface_variant", f_2(11), f_2(12), true, null, null, null)))
                val onSurfaceVariant = H_2.c(dynamicScheme.i())
                val outline = H_2.c(dynamicScheme.l())
                val outlineVariant = H_2.c(dynamicScheme.m())
                val scrim = H_2.c(dynamicScheme.a(w4.b_2("scrim", d_2(21), d_2(23), false, null, null, null)))
                val inverseSurface = H_2.c(dynamicScheme.a(w4.b_2("inverse_surface", f_2(21), f_2(22), false, null, null, null)))
                val inverseOnSurface = H_2.c(dynamicScheme.b())
                val inversePrimary = H_2.c(dynamicScheme.c())
                val surfaceDim = H_2.c(dynamicScheme.a(w4.b_2("surface_dim", f_2(23), f_2(24), true, null, null, null)))
                val surfaceBright = H_2.c(dynamicScheme.a(w4.b_2("surface_bright", d_2(2), d_2(3), true, null, null, null)))
                val surfaceContainerLowest = H_2.c(dynamicScheme.a(w4.b_2("surface_container_lowest", g_2(7), d_2(1), true, null, null, null)))
                val surfaceContainerLow = H_2.c(dynamicScheme.a(w4.b_2("surface_container_low", d_2(5), d_2(6), true, null, null, null)))
                val surfaceContainer = H_2.c(dynamicScheme.a(w4.b_2("surface_container", f_2(15), f_2(16), true, null, null, null)))
                val surfaceContainerHigh = H_2.c(dynamicScheme.a(w4.b_2("surface_container_high", d_2(28), d_2(29), true, null, null, null)))
                val surfaceContainerHighest = H_2.c(dynamicScheme.a(w4.b_2("surface_container_highest", f_2(17), f_2(18), true, null, null, null)))
                // Same argument order and trailing integers as firstScheme, so derived roles land
                // in the slots the built-in tokens use.
                colorScheme2 = n0_2.e(
                    primary,
                    onPrimary,
                    primaryContainer,
                    onPrimaryContainer,
                    inversePrimary,
                    secondary,
                    onSecondary,
                    secondaryContainer,
                    onSecondaryContainer,
                    tertiary,
                    onTertiary,
                    tertiaryContainer,
                    onTertiaryContainer,
                    background,
                    onBackground,
                    surface,
                    onSurface,
                    surfaceVariant,
                    onSurfaceVariant,
                    inverseSurface,
                    inverseOnSurface,
                    error,
                    onError,
                    errorContainer,
                    onErrorContainer,
                    outline,
                    outlineVariant,
                    scrim,
                    surfaceBright,
                    surfaceContainer,
                    surfaceContainerHigh,
                    surfaceContainerHighest,
                    surfaceContainerLow,
                    surfaceContainerLowest,
                    surfaceDim,
                    524288,
                    0
                )
            }
        }
    }
    return colorScheme2
}

/**
 * Gives the same darkTone answer without a composer. It builds its own repository from the given
 * context and uses the same tertiary fallback as buildColorScheme. It returns false when no
 * colours or no primary are stored.
 */
fun isDarkSurgeonPalette(context: Context, isProduction: Boolean): Boolean {
    val loadSurgeonColors = ClinicInformationRepository(context).loadSurgeonColors(isProduction)
    val primary: Int? = loadSurgeonColors?.primary
    val tertiary: Int? = loadSurgeonColors?.tertiary
    val tertiaryArgb: Int = if (loadSurgeonColors != null && tertiary != null) {
        tertiary
    } else {
        H_2.C(Y0.r_2.d)
    }
    return isDarkTone(primary, tertiaryArgb)
}

// Only the tertiary colour's tone decides the result; the primary colour merely has to be present.
fun isDarkTone(primary: Int?, tertiary: Int?): Boolean {
    // A missing primary returns false before tertiary is touched. With a primary present, tertiary
    // must be non-null or the !! below throws; both callers in this file pass a non-null value.
    if (primary == null) {
        return false
    }
    val primaryComponents = floatArrayOf(0.0f, 0.0f, 0.0f)
    val primaryArgb: Int = primary
    val colorModel = T1.l_2.k
    T1.a.b(primaryArgb, colorModel, null, primaryComponents)
    primaryComponents[2] = T1.b_2.e(primaryArgb)
    // The tertiary value fills a three-element array through T1.a.b with colorModel. Slot 2 is
    // then overwritten with T1.b_2.e of the same value, and only that slot is read.
    val tertiaryComponents = floatArrayOf(0.0f, 0.0f, 0.0f)
    val tertiaryArgb: Int = tertiary!!
    T1.a.b(tertiaryArgb, colorModel, null, tertiaryComponents)
    tertiaryComponents[2] = T1.b_2.e(tertiaryArgb)
    // The comparison is strict: a slot-2 value of 49.9 gives true, while exactly 50.0 gives false.
    return tertiaryComponents[2] < 50.0f
}
