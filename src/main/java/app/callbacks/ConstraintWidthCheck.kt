package app.callbacks

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

/**
 * Content of a BoxWithConstraints: marks the layout as narrow while the
 * available width is below 720 dp.
 */
class ConstraintWidthCheck(private val isNarrowState: MutableState<Boolean>) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // A width of exactly 720 dp counts as wide. The state is rewritten on every recomposition.
        val narrowIntegral = scope.maxWidth < 720.dp
        isNarrowState.value = narrowIntegral
    }


}
