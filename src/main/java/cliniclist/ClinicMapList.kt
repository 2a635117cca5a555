package cliniclist

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.clinic.map.ClinicListContent
import clinic.Clinic
import map.ClinicMapState

/**
 * The clinic list below the clinics map: the clinics inside the map's visible region, with their
 * distance to the user (in miles when [isMapReady], the imperial flag of the screen, is set).
 * Shown while [visible] holds true.
 */
@Composable
fun ClinicMapList(
    clinics: List<Clinic>,
    visible: MutableState<Boolean>,
    userLatitude: Double?,
    userLongitude: Double?,
    isMapReady: Boolean,
    mapController: ClinicMapState,
    onSelect: (Clinic) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (!visible.value) return
    val content = ClinicListContent(clinics, 8f, mapController.visibleBounds, userLatitude, userLongitude, isMapReady, onSelect, mapController.guide)
    LazyColumn(modifier) { content(this) }
}
