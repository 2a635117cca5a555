package C0

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/**
 * Stand-in for the R8 holder of TypographyKt: a is LocalTypography read as r2_2 (the current real typography), held as
 * the static composition local F0.T0_2 that the decompiled code declares it as (the composer's k() reads either form).
 */
object s2_2 {
    @JvmField
    val a: F0.T0_2 = F0.T0_2(compositionLocalWithComputedDefaultOf {
        r2_2.of(Locals.typography().currentValue)
    })
}
