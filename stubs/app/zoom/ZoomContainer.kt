// Stand-in for BoxWithConstraintsScopeImpl (n0.q_2) under the readable name ZoomPanAnimation reads it by: containerSize is its packed constraints.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.zoom

import androidx.compose.foundation.layout.BoxWithConstraintsScope

class ZoomContainer(scope: BoxWithConstraintsScope) {
    @JvmField
    val containerSize: Long = scope.constraints.value
}
