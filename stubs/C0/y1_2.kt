package C0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** Stand-in for the R8 holder of ShapesKt: a is LocalShapes read as x1_2 (the current real shapes). */
object y1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<x1_2> = compositionLocalWithComputedDefaultOf {
        x1_2.of(Locals.shapes().currentValue)
    }
}
