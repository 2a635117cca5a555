/*
 * Gathers camera geometry for a captured bitmap, then hands the bitmap, its crop rectangle and
 * that geometry to the activity's image view model. For camera sources it finds the camera id for
 * the needed lens facing. The local readSensorGeometry then reads sensor sizes, focal lengths,
 * sensor orientation and display rotation, storing each value and any failure on the shared
 * tracking object, and picks the axis order for OffsetFactory.computeFieldOfView. A failed lookup
 * leaves field of view, crop offset and focal length null but does not stop the capture from
 * reaching onBitmapCaptured.
 */
package app.screens

import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.media.CaptureAngle
import app.util3.OffsetFactory
import com.peldevik.lindapp.CaptureFailure
import com.peldevik.lindapp.FovAnalyticsTracking
import com.peldevik.lindapp.activities.TakePatientImagesActivity
import app.imaging.ImageSource

suspend fun ImageCaptureCoroutine(
    source: ImageSource, bitmap: Bitmap, activity: TakePatientImagesActivity, tracking: FovAnalyticsTracking,
    cropWidth: Int, cropHeight: Int, captureAngle: CaptureAngle, zoomLevel: Float?,
) {
    x6.d_2.a().b("image captured")
    var fieldOfView: Float? = null
    var cropOffset: CropAxis? = null
    var focalLength: Float? = null
    // Non-camera sources skip the sensor lookup, so field of view, crop offset and focal length
    // reach the view model as null.
    if (source == ImageSource.CAMERA_BACK || source == ImageSource.CAMERA_FRONT) {
        // Float division of the bitmap's sides: 3000 by 4000 gives 0.75. The value is passed
        // unchanged to computeFieldOfView.
        val aspectRatio = bitmap.width.toFloat() / bitmap.height
        // "camera" is the value of Context.CAMERA_SERVICE.
        val manager = activity.getSystemService("camera") as CameraManager
        // Camera ids keyed by lens facing
        val cameraIds = LinkedHashMap<Int, String>()
        // A later id with the same lens facing overwrites an earlier one, so for each facing the
        // last id in cameraIdList is kept.
        for (id in manager.cameraIdList) {
            val characteristics = manager.getCameraCharacteristics(id)
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
            if (facing != null) {
                cameraIds[facing] = id
            }
        }
        // Ordinal 0 selects the front-facing id and ordinal 1 the back-facing id. Any other
        // ordinal, or a facing with no camera, leaves cameraId null, which readSensorGeometry
        // records as CAMERA_ID.
        val cameraId = when (source.ordinal) {
            0 -> cameraIds[CameraCharacteristics.LENS_FACING_FRONT]
            1 -> cameraIds[CameraCharacteristics.LENS_FACING_BACK]
            else -> null
        }

        // Field of view, crop offset and first focal length; null (mostly with an error recorded) when unavailable
        fun readSensorGeometry(): Triple<Float, CropAxis, Float>? {
            if (cameraId == null) {
                tracking.error = CaptureFailure.CAMERA_ID
                return null
            }
            val characteristics = manager.getCameraCharacteristics(cameraId)
            val activeArray = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
            if (activeArray == null) {
                tracking.error = CaptureFailure.ACTIVE_ARRAY
                return null
            }
            // Each value is stored on tracking as soon as it is read, so a later failure still
            // leaves the earlier readings beside the error.
            tracking.cameraActiveArray = activeArray
            val pixelArray = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE)
            if (pixelArray == null) {
                tracking.error = CaptureFailure.PIXEL_ARRAY
                return null
            }
            tracking.cameraPixelArray = pixelArray
            val focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
            if (focalLengths == null) {
                tracking.error = CaptureFailure.FOCAL_LENGTHS_NULL
                return null
            }
            if (focalLengths.isEmpty()) {
                tracking.error = CaptureFailure.FOCAL_LENGTHS_EMPTY
                return null
            }
            tracking.numberOfFocalLengths = focalLengths.size
            // Returns null here without setting tracking.error, unlike the checks above.
            val physicalSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE) ?: return null
            tracking.physicalSize = physicalSize
            val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
            tracking.defaultOrientation = sensorOrientation
            if (sensorOrientation == null) {
                tracking.error = CaptureFailure.DEFAULT_ORIENTATION
                return null
            }
            // An orientation that is not a multiple of 90 also returns null with no error
            // recorded.
            if (sensorOrientation % 90 != 0) {
                return null
            }
            val rotation = activity.display?.rotation
            tracking.rotation = rotation
            if (rotation == null) {
                tracking.error = CaptureFailure.ROTATION
                return null
            }
            val orientation = activity.resources.configuration.orientation
            // Rotation is a Surface.ROTATION_* value, so 1 and 3 are quarter turns. Example:
            // sensorOrientation 90 with rotation 0 gives false, and the call below passes heights
            // as widths. Sensor orientation 90 with rotation 1 gives true, and the sizes go in as
            // read.
            val alignedAxes = if (rotation != 0 && rotation != 2) {
                sensorOrientation != 0 && sensorOrientation != 180
            } else {
                sensorOrientation != 90 && sensorOrientation != 270
            }
            val fov = if (alignedAxes) {
                OffsetFactory.computeFieldOfView(
                    aspectRatio, activeArray.width(), activeArray.height(), pixelArray.width,
                    pixelArray.height, physicalSize.width, physicalSize.height,
                )
            } else {
                OffsetFactory.computeFieldOfView(
                    aspectRatio, activeArray.height(), activeArray.width(), pixelArray.height,
                    pixelArray.width, physicalSize.height, physicalSize.width,
                )
            }
            // The first and second parts of the result become field of view and crop offset. A
            // null from either call is recorded as one error.
            if (fov == null) {
                tracking.error = CaptureFailure.PHYSICAL_SIZE_AND_AXIS_PROBLEM
                return null
            }
            // Only the first listed focal length is kept; their count was stored on tracking
            // above.
            return Triple(fov.first, fov.second, focalLengths[0])
        }

        val geometry = readSensorGeometry()
        if (geometry != null) {
            fieldOfView = geometry.first
            cropOffset = geometry.second
            focalLength = geometry.third
        }
    }
    // The crop rectangle is computed for every source, camera or not.
    val cropRect = OffsetFactory.cropRect(bitmap, cropWidth, cropHeight, activity)
    activity.imageViewModel.onBitmapCaptured(
        bitmap, cropRect, captureAngle, source, activity.capturedPhotoUri.value, fieldOfView, cropOffset,
        focalLength, tracking, zoomLevel,
    )
}
