package Y0

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under its R8 name: the runtime's scope, wrapped by the
 * graphicsLayer stand-in, with f (set compositingStrategy).
 */
class J_2(private val scope: GraphicsLayerScope) : GraphicsLayerScope by scope {
    fun f(strategy: Int) {
        scope.compositingStrategy = when (strategy) {
            1 -> CompositingStrategy.Offscreen
            2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
    }

    companion object {
        @JvmStatic
        fun wrap(scope: Any?): Any? = if (scope is GraphicsLayerScope && scope !is J_2) J_2(scope) else scope
    }
}
