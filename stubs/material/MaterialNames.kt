@file:JvmName("MaterialNames")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/* Readable names under which the decompiled code names material3 (handing on to the R8-named stand-ins). */

/** The colours of material3's ColorScheme that the decompiled code reads under these names. */
class ColorScheme(val outlineColor: Color, val backgroundColor: Color) {
    override fun equals(other: Any?): Boolean =
        other is ColorScheme && other.outlineColor == outlineColor && other.backgroundColor == backgroundColor

    override fun hashCode(): Int = outlineColor.hashCode() * 31 + backgroundColor.hashCode()
}

/** LocalColorScheme, read as [ColorScheme]. */
object ColorSchemeLocals {
    /**
     * When CURRENT is not provided, its value is computed from another composition local and keeps
     * only two colours of that scheme, not material3's whole ColorScheme.
     */
    @JvmField
    val CURRENT: ProvidableCompositionLocal<ColorScheme> = compositionLocalWithComputedDefaultOf {
        val scheme = C0.n0_2.a.currentValue.toColorScheme()
        ColorScheme(scheme.outline, scheme.background)
    }
}

/** Card (as C0.n1_2.d). */
object Containers {
    @JvmStatic
    fun container(modifier: Modifier?, d1: Any?, d2: Any?, d3: Any?, content: Function3<*, *, *, *>, composer: Composer,
                  changed: Int, defaults: Int) = C0.n1_2.d(modifier, d1, d2, d3, content, composer, changed, defaults)
}

/** Scaffold (as C0.u1_2.a). */
object Scaffolds {
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?, snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?, floatingActionButtonPosition: Int, containerColor: Long,
        contentColor: Long, contentWindowInsets: androidx.compose.foundation.layout.WindowInsets?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int
    ) = C0.u1_2.a(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
        contentColor, contentWindowInsets, content, composer, changed, defaults
    )
}

/** Surface (as C0.R1_2.a). */
object Surfaces {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int
    ) = C0.R1_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}
