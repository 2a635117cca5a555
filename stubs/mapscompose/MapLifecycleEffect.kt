// Stand-in for maps-compose's MapLifecycle DisposableEffect under the name mapscompose.MapLifecycleEffect: forwards
// the lifecycle's events to the MapView (create, start, resume, pause, stop; a create after a stop is skipped),
// remembers the last event in previousEvent, and forwards low memory; both are removed on dispose.
package mapscompose

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.MapView

class MapLifecycleEffect(
    private val mapView: MapView,
    private val previousEvent: Any,
    private val lifecycle: Lifecycle,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val previous = previousEvent as MutableState<Lifecycle.Event>
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> if (previous.value != Lifecycle.Event.ON_STOP) mapView.onCreate(Bundle())
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                else -> {}
            }
            previous.value = event
        }
        val callbacks = object : ComponentCallbacks {
            override fun onConfigurationChanged(config: Configuration) {}
            @Deprecated("Deprecated in Java")
            override fun onLowMemory() = mapView.onLowMemory()
        }
        lifecycle.addObserver(observer)
        context.registerComponentCallbacks(callbacks)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycle.removeObserver(observer)
                context.unregisterComponentCallbacks(callbacks)
            }
        }
    }
}
