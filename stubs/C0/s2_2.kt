package C0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** Stand-in for the R8 holder of TypographyKt: a is LocalTypography read as r2_2 (the current real typography). */
object s2_2 {
    @JvmField
    val a: ProvidableCompositionLocal<r2_2> = compositionLocalWithComputedDefaultOf {
        r2_2.of(Locals.typography().currentValue)
    }
}
