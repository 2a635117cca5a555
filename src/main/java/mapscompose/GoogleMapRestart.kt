// Restart block of MapHelper.googleMap (maps-compose's GoogleMap) under the readable name mapscompose.GoogleMapRestart:
// composes the map again with the captured arguments, the changed flags forced to "same" (bit 0).
package mapscompose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import app.map.MapHelper
import composables.ComposableLambda
import location.LocationProvider
import runtime.ComposerImpl

class GoogleMapRestart(
    private val modifier: Modifier, private val cameraState: CameraState, private val optionsFactory: MapOptionsFactory,
    private val properties: MapProperties, private val locationProvider: LocationProvider, private val uiSettings: MapUiSettings,
    private val indoorListener: IndoorStateListener, private val onMapLoaded: () -> Unit, private val contentPadding: PaddingValues,
    private val content: ComposableLambda, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        MapHelper.googleMap(
            modifier, cameraState, optionsFactory, properties, locationProvider, uiSettings, indoorListener, onMapLoaded,
            contentPadding, content, composer as ComposerImpl, F0.e.X(changed or 1),
        )
        return z8.p_2.a
    }
}
