package com.peldevik.lindapp

import android.opengl.GLSurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowSurfaceView

/**
 * Test helper: the GL device under Robolectric. Robolectric creates no GL surface, so a GLSurfaceView's GL thread
 * never calls its renderer; with this shadow the view keeps its renderer and [drawFrames] draws a frame on every such
 * view, as the GL thread would (surface created and sized first), against Robolectric's no-op GLES20.
 */
@Implements(GLSurfaceView::class)
class ShadowGlSurface : ShadowSurfaceView() {
    @RealObject
    private lateinit var view: GLSurfaceView
    private var renderer: GLSurfaceView.Renderer? = null
    private var created = false
    private var width = 0
    private var height = 0

    @Implementation
    protected fun setRenderer(renderer: GLSurfaceView.Renderer) {
        this.renderer = renderer
        synchronized(views) { views += this }
    }

    @Implementation
    protected fun setEGLContextClientVersion(version: Int) = Unit

    @Implementation
    protected fun setPreserveEGLContextOnPause(preserveOnPause: Boolean) = Unit

    @Implementation
    protected fun onPause() = Unit

    @Implementation
    protected fun onResume() = Unit

    @Implementation
    protected fun requestRender() = Unit

    @Implementation
    protected fun queueEvent(r: Runnable) = r.run()

    private fun drawFrame() {
        val r = renderer ?: return
        if (!view.isAttachedToWindow) return
        if (!created) {
            created = true
            r.onSurfaceCreated(null, null)
        }
        if (view.width != width || view.height != height) {
            width = view.width
            height = view.height
            r.onSurfaceChanged(null, width, height)
        }
        r.onDrawFrame(null)
    }

    companion object {
        private val views = mutableListOf<ShadowGlSurface>()

        /** Draws one frame on every attached GL view. */
        @JvmStatic
        fun drawFrames() = synchronized(views) { views.toList() }.forEach { it.drawFrame() }
    }
}
