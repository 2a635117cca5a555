package map

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.clinic.map.AnalyticsClickHandler
import app.util2.ClinicsMapGuide as SessionState
import com.google.android.gms.maps.model.LatLngBounds

/**
 * What the clinics map and its list share: the map's visible region (the list shows the clinics in
 * it) and the map's UI guide, to which the anchor at the map's centre reports its bounds.
 */
class ClinicMapState(val visibleBounds: MutableState<LatLngBounds?>, val guide: SessionState?) {
    fun onAnchorPositioned(coordinates: LayoutCoordinates) = AnalyticsClickHandler(1, guide)(coordinates)
}
