// Stand-in for two of maps-compose's GoogleMap lambdas under the name mapscompose.MapViewLambda: kind 0 is the
// AndroidView factory (gives the MapView), kind 1 the DisposableEffect that destroys the MapView on dispose.
package mapscompose

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.gms.maps.MapView

class MapViewLambda(private val mapView: MapView, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> mapView
        else -> object : DisposableEffectResult {
            override fun dispose() {
                mapView.onDestroy()
                mapView.removeAllViews()
            }
        }
    }
}
