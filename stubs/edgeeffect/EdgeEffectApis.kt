// Compose foundation's EdgeEffect API helpers under the readable names the minifier left in edgeeffect: the
// platform's EdgeEffect calls of API 21 and 31.
package edgeeffect

import android.widget.EdgeEffect

object EdgeEffectApi21 {
    @JvmStatic fun onPull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float) =
        edgeEffect.onPull(deltaDistance, displacement)
}

object EdgeEffectApi31 {
    @JvmStatic fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        edgeEffect.onPullDistance(deltaDistance, displacement)

    @JvmStatic fun getDistance(edgeEffect: EdgeEffect): Float = edgeEffect.distance
}
