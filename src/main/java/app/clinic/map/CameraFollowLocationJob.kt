/*
 * Keeps the map camera in step with a selected clinic, using a shared Boolean to remember that the
 * camera was last placed on a clinic. With a clinic, the camera jumps to it at zoom 17 and sets
 * the flag. Once the clinic is null, only the first such call clears the flag and animates away,
 * and later null calls leave the camera alone.
 */
package app.clinic.map

import android.location.Location
import androidx.compose.runtime.MutableState
import clinic.Clinic
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal suspend fun cameraFollowLocation(surgeonClinic: Clinic?,
                                          cameraAnimator: CameraPositionState,
                                          currentLocation: Location?,
                                          currentCameraPosition: CameraPosition,
                                          flowValue : MutableState<Boolean>) {
    if (surgeonClinic == null) {
        if(flowValue.value) {
            // The flag is cleared before animating, so if this animation is cancelled, the next
            // call does not retry it.
            flowValue.value = false
            // Prefer the device location; otherwise stay at the current camera target and zoom.
            val (lat, long, zoom) = if (currentLocation != null) {
                // With no location, the Triple keeps the current target and zoom, so the animation
                // only resets tilt and bearing to 0.
                Triple(currentLocation.latitude, currentLocation.longitude, 9f)
            } else {
                Triple(
                    currentCameraPosition.target.latitude,
                    currentCameraPosition.target.longitude,
                    currentCameraPosition.zoom
                )

            }

            val latLng = LatLng(lat, long)
            val cameraPosition = CameraPosition(latLng, zoom, 0f, 0f)
            cameraAnimator.animate(
                CameraUpdateFactory.newCameraPosition(cameraPosition),
                1000
            )
        }
    } else {
        surgeonClinic.let {

            val latLng = LatLng(it.latitude, it.longitude)
            val cameraPosition = CameraPosition(latLng, 17f, 0f, 0f)
            // Assigning position moves the camera instantly, unlike the one-second animate calls
            // used elsewhere.
            cameraAnimator.position = cameraPosition
            flowValue.value = true

        }
    }

}
