@file:JvmName("FoundationLayoutNames")

package foundationlayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/* Readable names under which the decompiled code names foundation.layout (handing on to the R8-named stand-ins). */

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

/** Arrangement. */
object Arrangements {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
}

/** BoxKt. */
object Boxes {
    /** Box(modifier). */
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = n0.n_2.a(modifier, composer, changed)

    /** maybeCachedBoxMeasurePolicy. */
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        n0.n_2.e(alignment, propagateMinConstraints)
}

/** RowKt. */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int):
        MeasurePolicy = n0.f0_2.b(arrangement, alignment, composer, changed)
}

/** RowScopeInstance. */
object RowWeights {
    /** RowScope.weight(weight, fill = true). */
    @JvmStatic fun weight(modifier: Modifier, weight: Float): R0.q_2 = n0.h0_2.a(modifier, weight)
}
