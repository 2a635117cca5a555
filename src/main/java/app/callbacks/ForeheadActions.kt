/*
 * Routes one argument to one of ten behaviours chosen by the index fixed at construction, and
 * returns either a built value or unit. Task success and failure both forward into invoke, so
 * index alone decides which branch handles the result or the exception.
 */
package app.callbacks

import android.content.Context
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

import com.peldevik.lindapp.network.ClinicInformationRepository
import com.peldevik.lindapp.network.ClinicInformationUpdates
import com.peldevik.lindapp.network.LindappUrl

/**
 * Single-argument callbacks, the behaviour chosen by [index]; also a task's success and failure listener.
 */
class ForeheadActions(val index: Int) : M8.c_2, OnSuccessListener<Any?>, OnFailureListener {

    override fun onSuccess(result: Any?) {
        invoke(result)
    }

    override fun onFailure(exception: Exception) {
        invoke(exception)
    }

    override fun invoke(o: Any?): Any? {
        val unit = z8.p_2.a
        when (index) {
            // Builds a ShaderSurfaceView from the given Context with touch disabled, GLES client
            // version 2 and its EGL context kept across pause, and returns it instead of unit.
            0 -> {
                val context = o as Context
                val surface = ShaderSurfaceView(context, null)
                surface.touchMode = TouchMode.NONE
                surface.setEGLContextClientVersion(2)
                surface.setPreserveEGLContextOnPause(true)
                return surface
            }
            1 -> {
                // Indexes 1, 3, 4 and 5, and any other index, only cast the argument and return
                // unit. A mismatched type throws ClassCastException, while index 3 also accepts
                // null.
                o as Float
                return unit
            }
            2 -> {
                val layer = o as Y0.J_2
                layer.f(1)
                return unit
            }
            3 -> {
                o as X0.c_2?
                return unit
            }
            4 -> {
                o as Boolean
                return unit
            }
            5 -> {
                o as Exception
                return unit
            }
            6 -> return ClinicInformationRepository.discardUpdates(o as ClinicInformationUpdates)
            7 -> {
                val claims = o as s6.n_2
                // The property is set only when claims.b holds a role: role "test" passes true to
                // h1.c_2.f, and any other string passes false.
                val role = claims.b.get("role") as String?
                if (role != null) {
                    val isTest = role == "test"
                    m6.a.a().setUserProperty("test_account", h1.c_2.f(isTest))
                }
                return unit
            }
            8 -> {
                val semantics = o as w1.j_2
                w1.q_2.t.a(semantics, "MainActivity")
                return unit
            }
            else -> {
                o as LindappUrl
                return unit
            }
        }
    }
}
