package app.ui.util

import android.location.Location
import com.google.android.gms.maps.LocationSource
import com.google.maps.android.compose.CameraPositionState

/** A clinic that the clinics map's camera is asked to go to. */
typealias CameraRequest = clinic.Clinic

/** The clinics map's "my location" layer, fed with the device location that the map screen follows. */
class ClinicLocationSource : LocationSource {
    private var listener: LocationSource.OnLocationChangedListener? = null
    private var last: Location? = null

    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        this.listener = listener
        last?.let(listener::onLocationChanged)
    }

    override fun deactivate() {
        listener = null
    }

    fun update(location: Location) {
        last = location
        listener?.onLocationChanged(location)
    }
}

/** A new device location is shown on the map's "my location" layer (the camera follows it through cameraFollowLocation). */
@Suppress("UNUSED_PARAMETER")
suspend fun followLocation(location: Location?, cameraPositionState: CameraPositionState, locationSource: ClinicLocationSource) {
    if (location != null) locationSource.update(location)
}
