package mapview

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.slider.ClinicLoadState
import app.ui.util.CameraRequest
import clinic.Clinic
import com.google.maps.android.compose.CameraPositionState

/** The clustered clinics map (app.ui.util.ClinicMap) under the name and parameter names the map screen uses. */
@Composable
fun ClinicMap(
    clinics: List<Clinic>,
    userLocation: Location?,
    cameraTarget: CameraRequest?,
    mapState: MutableState<ClinicLoadState>?,
    selectedMarker: MutableState<CameraPositionState?>,
    filterTarget: CameraRequest?,
    onSelect: (Clinic) -> Unit,
) = app.ui.util.ClinicMap(clinics, userLocation, cameraTarget, mapState, selectedMarker, filterTarget, onSelect)
