package app.callbacks

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/**
 * The GL surface of the simulation's 3D and AR views; its renderer (the scene renderer) draws continuously.
 * [touchMode] says which gestures the view takes itself: none, the screen's Compose layers handle zoom and pan.
 */
class ShaderSurfaceView(context: Context, attrs: AttributeSet?) : GLSurfaceView(context, attrs) {
    var touchMode: TouchMode = TouchMode.NONE
}

/** The gestures a ShaderSurfaceView handles itself. */
enum class TouchMode {
    NONE,
}
