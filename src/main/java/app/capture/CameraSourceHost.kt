package app.capture

import androidx.camera.core.CameraSelector
import app.imaging.ImageSource

/** The camera a selector picks, as the source of a patient photo. */
object CameraSourceHost {
    @JvmStatic
    fun toCameraFacing(selector: CameraSelector): ImageSource =
        if (selector == CameraSelector.DEFAULT_FRONT_CAMERA) ImageSource.CAMERA_FRONT else ImageSource.CAMERA_BACK
}
