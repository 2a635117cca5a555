package F0

import app.util.AppUtils

/**
 * Restart block of AppUtils.bindMapState (kind 8) that the minifier placed in F0: composes the function again with
 * the captured cluster manager and the changed flags forced to "same" (bit 0).
 */
class v0_2(private val clusterManager: Any?, private val changed: Int, private val kind: Int) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind != 8) throw IllegalArgumentException("kind $kind")
        AppUtils.bindMapState(clusterManager as R7.c_2, composer as q_2, e.X(changed or 1))
        return z8.p_2.a
    }
}
