package J4

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/**
 * Positioning callbacks that the minifier merged into one class; kind picks which. Kind 7: the legend icon of
 * AppUtils.expandableLegend reports its bounds and the legend's expanded state to its holder. Kind 2: the update of
 * the simulation's GL view (ClinicSupportUtils.observeLifecycleView).
 */
@Suppress("UNCHECKED_CAST")
class c_2(private val kind: Int, private val holder: Any?, private val state: Any?) : M8.c_2 {
    override fun invoke(coordinates: Any?): Any? {
        when (kind) {
            7 -> {
                val legend = holder as N4.t_2
                legend.legendBounds = (coordinates as LayoutCoordinates).boundsInRoot()
                legend.legendExpanded = (state as F0.b0_2).value as Boolean
            }
            2 -> {
                // The simulation's GL view (kind 2, the AndroidView's update): kept in the holder for the lifecycle
                // effect, and given the scene renderer once (GLSurfaceView allows one setRenderer).
                val viewRef = holder as kotlin.jvm.internal.x_2<app.callbacks.ShaderSurfaceView?>
                val surface = coordinates as app.callbacks.ShaderSurfaceView
                if (viewRef.a !== surface) {
                    viewRef.a = surface
                    (state as app.mesh.SceneRenderer?)?.let { surface.setRenderer(it) }
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return z8.p_2.a
    }
}
