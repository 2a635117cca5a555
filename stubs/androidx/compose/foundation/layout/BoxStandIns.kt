@file:JvmName("BoxStandIns")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** maybeCachedBoxMeasurePolicy, which the library keeps internal to Kotlin callers: the inlined Box's measure policy. */
fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    n0.n_2.e(alignment, propagateMinConstraints)
