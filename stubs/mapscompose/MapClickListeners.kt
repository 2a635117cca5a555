// Stand-in for maps-compose's MapClickListeners under the name mapscompose.MapClickListeners: the listener states
// themselves (the real class keeps them behind delegated properties).
package mapscompose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest
import com.google.maps.android.compose.IndoorStateChangeListener

class MapClickListeners {
    /**
     * The default is a wrapper object that hands each call on to DefaultIndoorStateChangeListener;
     * it is not that object itself, as maps-compose's own default is.
     */
    val indoorStateChangeListener: MutableState<IndoorStateChangeListener> = mutableStateOf(IndoorStateListener.DEFAULT)
    val onMapClick: MutableState<((LatLng) -> Unit)?> = mutableStateOf(null)
    val onMapLongClick: MutableState<((LatLng) -> Unit)?> = mutableStateOf(null)
    val onMapLoaded: MutableState<(() -> Unit)?> = mutableStateOf(null)
    val onMyLocationButtonClick: MutableState<(() -> Boolean)?> = mutableStateOf(null)
    val onMyLocationClick: MutableState<((android.location.Location) -> Unit)?> = mutableStateOf(null)
    val onPoiClick: MutableState<((PointOfInterest) -> Unit)?> = mutableStateOf(null)
}
