package app.callbacks

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** BoxWithConstraints content (kind 1): [ConstraintWidthCheck] as the composable lambda that the box calls. */
class StateContent(private val isNarrow: MutableState<*>, private val kind: Int) : M8.f_2 {
    @Suppress("UNCHECKED_CAST")
    override fun d(a: Any?, b: Any?, c: Any?): Any? {
        C0.callComposable(b as Composer) { ConstraintWidthCheck(isNarrow as MutableState<Boolean>)(a as BoxWithConstraintsScope) }
        return Unit
    }
}
