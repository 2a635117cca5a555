/*
 * Animates the given camera state to a target position over 1000 milliseconds, suspending the
 * caller until the animation finishes.
 */
package app.clinic.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

internal suspend fun animateCamera(cameraAnimator: CameraPositionState, currentCameraPosition: CameraPosition) {
    cameraAnimator.animate(
        CameraUpdateFactory.newCameraPosition(currentCameraPosition),
        1000
    )
}
