/*
 * Processes each photo taken or imported for one of three capture angles: an optional top
 * blackout, the field of view of the crop, analytics, and landmark detection when an interpreter
 * is supplied. Camera shots with landmarks wait in pendingConfirmation for respondToConfirmation,
 * and all other photos go straight to showCrop. showCrop stores the per-angle ImageInformation,
 * renders its preview, updates allCropsReady and moves the selection to the first missing angle.
 * Progress is reported through ConfirmState values on stateHolder.
 */
package app.imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.toAnalyticsString
import app.analytics.toRoundedString
import app.calibration.BreastLineDetector
import app.media.CaptureAngle
import app.media.Vector2
import app.screens.CropAxis
import app.state.BitmapWrapper
import app.tracking.AnalyticsHolder
import com.peldevik.lindapp.AnalyticsLogger
import com.peldevik.lindapp.FovAnalyticsTracking
import com.peldevik.lindapp.LandmarkImageAnalyzer
import kotlin.math.atan
import kotlin.math.floor
import org.tensorflow.lite.c_2

class PhotoCaptureViewModel : ViewModel() {
    var frontCrop: ImageInformation? = null
    var leftCrop: ImageInformation? = null
    var rightCrop: ImageInformation? = null
    /**
     * Degrees from the latest onBitmapCaptured for that angle, or null when focal length, axis or
     * sensor size was missing.
     */
    @JvmField var frontAngleDegrees: Double? = null
    @JvmField var rightAngleDegrees: Double? = null
    @JvmField var leftAngleDegrees: Double? = null
    val selectedAngle = mutableStateOf(CaptureAngle.PATIENT_FACING_CAMERA)
    val allCropsReady = mutableStateOf(false)
    val markerMode = mutableStateOf(CropStage.NONE)
    var isProcessing = false
    @JvmField var isDismissed = false
    /**
     * Camera photo awaiting the user's answer about its landmarks; respondToConfirmation consumes
     * it and resets it to null.
     */
    val pendingConfirmation = mutableStateOf<TakenPhotoToConfirm?>(null)
    val stateHolder = BitmapWrapper()
    var accentColor = Color.RED
    var outlineColor = Color.WHITE
    /**
     * Mirrors the selected angle's preview. selectAngle and showCrop refresh it because it does
     * not follow those states by itself.
     */
    val currentPreview = mutableStateOf<Bitmap?>(null)
    val frontPreview = mutableStateOf<Bitmap?>(null)
    val leftPreview = mutableStateOf<Bitmap?>(null)
    val rightPreview = mutableStateOf<Bitmap?>(null)

    val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    fun getPreviewState(angle: CaptureAngle): MutableState<Bitmap?> = when (angle) {
        CaptureAngle.PATIENT_FACING_CAMERA -> frontPreview
        CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER -> leftPreview
        CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER -> rightPreview
    }

    /**
     * cropRectF is in pixel coordinates of bitmap and must lie inside it when an interpreter is
     * given, since Bitmap.createBitmap rejects regions outside the source.
     */
    fun onBitmapCaptured(
        bitmap: Bitmap,
        cropRectF: RectF,
        angle: CaptureAngle,
        imageSource: ImageSource,
        interpreter: c_2?,
        focalLengthMm: Float?,
        sensorOrientation: CropAxis?,
        sensorPhysicalSizeMm: Float?,
        fovAnalytics: FovAnalyticsTracking,
        blackOutPercentage: Float?
    ) {
        // blackOutPercentage is a fraction of the height, so 0.2 on a 1000 px tall image fills
        // rows 0 to 200. Drawing happens on a mutable copy, which leaves the caller's bitmap
        // untouched.
        val finalBitmap = if (blackOutPercentage != null) {
            val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(mutableBitmap)
            val paint = android.graphics.Paint().apply {
                color = Color.BLACK
                style = Paint.Style.FILL
            }
            // Blackout the top X% of the image
            val blackoutRect = RectF(
                0f,
                0f,
                mutableBitmap.width.toFloat(),
                mutableBitmap.height * blackOutPercentage
            )
            canvas.drawRect(blackoutRect, paint)
            mutableBitmap
        } else {
            bitmap
        }
        // FOV calculation
        val fovAngle = if (focalLengthMm != null && sensorOrientation != null && sensorPhysicalSizeMm != null) {
            // finalBitmap has the same size as bitmap, so the second factor is 1 and primarySize
            // is the crop's share of the image along one axis: width for VERTICAL, height for
            // HORIZONTAL.
            val primarySize = when (sensorOrientation) {
                CropAxis.VERTICAL -> cropRectF.width() / finalBitmap.width * (finalBitmap.width.toFloat() / bitmap.width)
                CropAxis.HORIZONTAL -> cropRectF.height() / finalBitmap.height * (finalBitmap.height.toFloat() / bitmap.height)
            }
            // Cropping acts like zooming in, so the effective focal length grows by the inverse of
            // that share; a crop spanning half the width turns 4 mm into 8 mm.
            val croppedFocalLength = focalLengthMm / primarySize
            // With a 6 mm sensor this gives 2·atan(6 / 16), about 41.1 degrees, against about 73.7
            // degrees for the uncropped 4 mm.
            val fov = 2 * atan(sensorPhysicalSizeMm / (croppedFocalLength * 2.0))
            Math.toDegrees(fov)
        } else null

        // The capture angle is logged only together with a computed field of view.
        AnalyticsLogger.logFovAnalytics(fovAnalytics, cropRectF, fovAngle, if (fovAngle != null) angle else null)

        when(angle) {
            CaptureAngle.PATIENT_FACING_CAMERA -> frontAngleDegrees = fovAngle
            CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER -> leftAngleDegrees = fovAngle
            CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER -> rightAngleDegrees = fovAngle
        }

        // Analytics
        val cropArea = cropRectF.width() * cropRectF.height()
        // A fraction from 0 to 1 of the original image area; for example, a 540×540 crop of a
        // 1000×1000 image gives 0.2916.
        val totalArea = bitmap.width.toFloat() * bitmap.height
        val cropPercentage = cropArea / totalArea

        val sideLengthOfSquareCrop = cropRectF.width().toInt()
        val shortSidePixels = minOf(bitmap.width, bitmap.height)
        // Only a positive blackout counts as face cover; null or 0 give false.
        val faceCoverUsed = (blackOutPercentage ?: 0F) > 0F

        // Bins of 0.05 width, e.g. "0.25_to_0.30"
        val binIndex = floor(cropPercentage / 0.05).toInt()
        val cropPercentageBinned =
            String.format("%.2f", binIndex * 0.05) + "_to_" + String.format("%.2f", (binIndex + 1) * 0.05)

        AnalyticsHolder.getFirebaseAnalytics().logEvent("breast_image_added", Bundle().apply {
            putString(
                "from",
                when (imageSource) {
                    ImageSource.CAMERA_FRONT -> "camera_front"
                    ImageSource.CAMERA_BACK -> "camera_back"
                    ImageSource.GALLERY -> "gallery"
                }
            )
            putString("perspective", angle.perspectiveName())
            putLong("side_length_of_square_crop", sideLengthOfSquareCrop.toLong())
            putString("side_length_of_square_crop_binned", sideLengthOfSquareCrop.toRoundedString())
            // Truncated to two decimals, not rounded, so 0.2916 and 0.2999 both give 0.29.
            putDouble("crop_percentage", (cropPercentage * 100).toInt().toDouble() / 100)
            putString(
                "crop_percentage_binned",
                cropPercentageBinned
            )
            putLong("short_side_pixels", shortSidePixels.toLong())
            putString("short_side_pixels_binned", shortSidePixels.toRoundedString())
            putString("uses_face_cover", faceCoverUsed.toAnalyticsString())
        })

        // Detection runs on a crop of the original bitmap, so the blackout never reaches the
        // detector. A null interpreter leaves landmarks null.
        val landmarks: Array<Vector2>? = interpreter?.let{
            val croppedBitmap =
                Bitmap.createBitmap(
                    bitmap,
                    cropRectF.left.toInt(),
                    cropRectF.top.toInt(),
                    cropRectF.width().toInt(),
                    cropRectF.height().toInt()
                )
            val coordinates = BreastLineDetector.detectCoordinates(croppedBitmap, interpreter)
            // Keeps only the output positions listed in LANDMARK_INDICES, in their original order.
            // The points stay relative to the crop's top-left corner.
            coordinates.filterIndexed { index, _ -> LandmarkImageAnalyzer.LANDMARK_INDICES.contains(index) }.toTypedArray()
        }

        // Without landmarks, the photo is shown at once with a crop outline. With landmarks,
        // camera shots wait for confirmation, while gallery images are shown directly with their
        // dots.
        when(landmarks) {
            null -> showCrop(angle, finalBitmap, cropRectF, landmarks, imageSource)
            else -> {
                val bitmapWithLandmarks = drawLandmarks(finalBitmap, landmarks, cropRectF)

                val takenPhotoToConfirm = TakenPhotoToConfirm(
                    bitmap = finalBitmap,
                    bitmapWithLandmarks = bitmapWithLandmarks,
                    angle = angle,
                    boundingBox = cropRectF,
                    landmarks = landmarks,
                    imageSource = imageSource,
                )
                when(imageSource) {
                    ImageSource.CAMERA_BACK, ImageSource.CAMERA_FRONT -> {
                        stateHolder.setState(ConfirmState.AWAITING_USER_CONFIRMATION_OF_LANDMARKS)
                        pendingConfirmation.value = takenPhotoToConfirm
                    }
                    ImageSource.GALLERY -> showCrop(angle, finalBitmap, cropRectF, landmarks, imageSource)
                }
            }
        }
    }

    /**
     * Accepting passes the parked photo to showCrop, which sets its own states; rejecting sets
     * IDLE. In both cases the pending photo is cleared afterwards.
     */
    fun respondToConfirmation(confirmed: Boolean) {
        val photoToConfirm by pendingConfirmation
        if (confirmed) {
            photoToConfirm?.let {
                showCrop(it.angle, it.bitmap, it.boundingBox, it.landmarks, it.imageSource)
            }
        }
        else stateHolder.setState(ConfirmState.IDLE)
        pendingConfirmation.value = null
    }

    fun drawCropOutline(bitmap: Bitmap, boundingBox: RectF): Bitmap {
        val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

        // Stroke width scales with image height: 2000 px gives a 14 px accent line over a 17.5 px
        // outline line, so the outline color shows as a thin border.
        val strokeWidth = mutableBitmap.height * 0.007f

        val canvas = Canvas(mutableBitmap)
        val outlinePaint = android.graphics.Paint().apply {
            color = outlineColor
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth * 1.25f
        }
        canvas.drawRect(boundingBox, outlinePaint)

        val strokePaint = android.graphics.Paint().apply {
            color = accentColor
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
        }
        canvas.drawRect(boundingBox, strokePaint)

        return mutableBitmap
    }

    /**
     * Landmarks are relative to the crop, so each point is shifted by the box's top-left corner.
     * Every point becomes an outlineColor disc under a smaller accentColor disc.
     */
    fun drawLandmarks(bitmap: Bitmap, landmarks: Array<Vector2>, boundingBoxInImage: RectF): Bitmap {
        val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

        val canvas = Canvas(mutableBitmap)

        val outlinePaint = android.graphics.Paint().apply {
            color = outlineColor
            style = Paint.Style.FILL
        }

        val strokePaint = android.graphics.Paint().apply {
            color = accentColor
            style = Paint.Style.FILL
        }

        // Markers scale with the shorter side: 1000 px gives radii of 15 and 10.5 px, leaving a
        // 4.5 px ring.
        val minSize = minOf(bitmap.width, bitmap.height)

        val outerMarkingRadius = minSize * 0.015f
        val innerMarkingRadius = outerMarkingRadius * 0.7f


        for (point in landmarks) {
            val pointX = (boundingBoxInImage.left + point.x).toFloat()
            val pointY = (boundingBoxInImage.top + point.y).toFloat()

            canvas.drawCircle(
                pointX,
                pointY,
                outerMarkingRadius,
                outlinePaint
            )
            canvas.drawCircle(
                pointX,
                pointY,
                innerMarkingRadius,
                strokePaint
            )
        }

        return mutableBitmap
    }

    fun selectAngle(angle: CaptureAngle) {
        selectedAngle.value = angle
        currentPreview.value = getPreviewState(angle).value
    }

    /**
     * Replaces the crop for the angle. The preview shows landmark dots when landmarks exist and
     * the crop outline otherwise.
     */
    fun showCrop(angle: CaptureAngle, bitmap: Bitmap, boundingBox: RectF, landmarks: Array<Vector2>?, imageSource: ImageSource) {
        when(angle) {
            CaptureAngle.PATIENT_FACING_CAMERA -> {
                frontCrop = ImageInformation(bitmap, boundingBox, landmarks, imageSource)
                frontPreview.value =
                    if (landmarks == null) drawCropOutline(bitmap, boundingBox)
                    else drawLandmarks(bitmap, landmarks, boundingBox)

            }
            CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER -> {
                rightCrop = ImageInformation(bitmap, boundingBox, landmarks, imageSource)
                rightPreview.value =
                    if (landmarks == null) drawCropOutline(bitmap, boundingBox)
                    else drawLandmarks(bitmap, landmarks, boundingBox)
            }
            CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER -> {
                leftCrop = ImageInformation(bitmap, boundingBox, landmarks, imageSource)
                leftPreview.value =
                    if (landmarks == null) drawCropOutline(bitmap, boundingBox)
                    else drawLandmarks(bitmap, landmarks, boundingBox)
            }
        }

        stateHolder.setState(ConfirmState.SHOWING_ANIMATION)
        currentPreview.value = getPreviewState(selectedAngle.value).value
        // True only once all three angles hold a crop.
        allCropsReady.value = (frontCrop != null && leftCrop != null && rightCrop != null)

        // Only when the stored angle is the selected one does the selection jump to the first
        // missing angle, checked in the order front, left, right, and the state return to IDLE.
        // For example, storing front while left is missing selects left. Otherwise
        // SHOWING_ANIMATION stays set.
        if (selectedAngle.value == angle) {
            when {
                frontCrop == null -> selectAngle(CaptureAngle.PATIENT_FACING_CAMERA)
                leftCrop == null -> selectAngle(CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER)
                rightCrop == null -> selectAngle(CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER)
            }
            stateHolder.setState(ConfirmState.IDLE)
        }
    }
}
