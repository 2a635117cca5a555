/*
 * Animates the camera over one second to a clinic at zoom 17 with zero tilt and bearing. A null
 * clinic returns at once without moving the camera.
 */
package app.clinic.map

import clinic.Clinic
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal suspend fun moveCameraToClinic(clinic: Clinic?, cameraAnimator: CameraPositionState) {

    clinic?.let {

        val latLng = LatLng(it.latitude, it.longitude)
        val cameraPosition = CameraPosition(latLng, 17f, 0f, 0f)
        cameraAnimator.animate(
            CameraUpdateFactory.newCameraPosition(cameraPosition),
            1000
        )


    }

}
