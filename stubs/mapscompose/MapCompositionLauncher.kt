// Stand-in for maps-compose's GoogleMap LaunchedEffect block under the name mapscompose.MapCompositionLauncher: waits
// for the map, composes the map's content in a composition of its own (MapCompositions), and disposes that
// composition when the effect leaves. Handed on to LaunchedEffect as a Function2 (scope, continuation).
package mapscompose

import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.State
import com.google.android.gms.maps.MapView
import com.google.maps.android.ktx.awaitMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

@Suppress("UNCHECKED_CAST")
private fun effect(block: suspend CoroutineScope.() -> Unit) = block as Function2<Any?, Any?, Any?>

class MapCompositionLauncher(
    mapView: MapView, parent: CompositionContext, listeners: MapClickListeners, contentDescription: State<*>,
    cameraState: State<*>, contentPadding: State<*>, locationSource: State<*>, properties: State<*>, uiSettings: State<*>,
    content: State<*>, @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : Function2<Any?, Any?, Any?> by effect({
    val map = mapView.awaitMap()
    val composition = MapCompositions.compose(
        map, mapView, parent, listeners, contentDescription, cameraState, contentPadding, locationSource, properties,
        uiSettings, content,
    )
    try {
        awaitCancellation()
    } finally {
        composition.dispose()
    }
})
