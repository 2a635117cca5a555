// Stand-in for CameraX's ProcessCameraProvider under its R8 name R.e: the device stand-in's camera provider (see a0.e).
// a is its lock, c the repository of the controllers bound through it (P unbinds them all), b sets the operating mode.
package R

import android.content.Context

class e private constructor() {
    @JvmField val a: Any = Any()

    @JvmField val c: Repository = Repository()

    /** The camera operating mode that b sets (0: not specified). */
    var operatingMode: Int = 0
        private set

    class Repository {
        private val bound = LinkedHashSet<a0.e>()

        fun add(controller: a0.e) {
            bound.add(controller)
        }

        /** Unbinds every bound controller: its camera is closed. */
        fun P() {
            for (controller in bound) controller.m = null
            bound.clear()
        }
    }

    companion object {
        private var instance: e? = null

        @JvmStatic
        fun getInstance(context: Context): e = instance ?: e().also { instance = it }

        @JvmStatic
        fun b(provider: e, mode: Int) {
            provider.operatingMode = mode
        }
    }
}
