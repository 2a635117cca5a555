package q1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalDensity

/**
 * Stand-in for the R8 holder of the platform composition locals: f is LocalDensity, read as K1.b_2 (the runtime's
 * density seen through the R8-named type).
 */
object g0_2 {
    @JvmField
    val f: ProvidableCompositionLocal<K1.b_2> = compositionLocalWithComputedDefaultOf {
        val density = LocalDensity.currentValue
        density as? K1.b_2 ?: K1.c_2(density.density, density.fontScale)
    }
}
