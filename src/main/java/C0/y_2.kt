package C0

import app.util.AppUtils

/**
 * Restart block of AppUtils.drawMapMarkers that the minifier placed in C0: composes the function again with the
 * captured items and cluster manager and the changed flags forced to "same" (bit 0).
 */
class y_2(private val list: List<*>, private val clusterManager: R7.c_2, private val changed: Int) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        AppUtils.drawMapMarkers(list, clusterManager, composer as F0.q_2, F0.e.X(changed or 1))
        return z8.p_2.a
    }
}
