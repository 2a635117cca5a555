package app.callbacks

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The graphics layer of the zoomable view: scaled by [scale] and moved by [offset] (an X0.c_2). */
class TransformLambda(private val kind: Int, private val scale: F0.e0_2, private val offset: F0.b0_2) : M8.c_2 {
    override fun invoke(layer: Any?): Any? {
        val scope = layer as GraphicsLayerScope
        scope.scaleX = scale.f()
        scope.scaleY = scale.f()
        val packed = (offset.value as X0.c_2).a
        scope.translationX = X0.c_2.e(packed)
        scope.translationY = X0.c_2.f(packed)
        return z8.p_2.a
    }
}
