/*
 * Turns three cropped patient photos and their landmark sets into four breast-line outlines, one
 * for each pairing of doctor perspective and capture angle. compute walks a fixed list of four
 * pairings. For each one it picks the photo and landmarks, builds a square crop around the outline
 * landmarks, runs the crop through one of two preprocessing pipelines and the current interpreter,
 * and maps the model's 40 output values back into source-image points. The interpreter is replaced
 * only when the needed model type changes, and the last one is closed in a finally block. The
 * lines are then placed into renderer slots, a timing event is logged, and the view model's load
 * state is set to finished.
 */
package app.imaging

import android.graphics.Bitmap
import android.os.Bundle
import app.calibration.BreastLineRenderer
import app.calibration.CroppedImages
import app.calibration.HorizontalFlipTransform
import app.calibration.Landmarks
import app.calibration.Perspective
import app.media.CaptureAngle
import app.media.Vector2
import app.metrics.BooleanStrings
import app.ui.slider.ClinicLoadState
import com.peldevik.lindapp.BreastLinesType
import com.peldevik.lindapp.TfliteModelLoader
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Holds the inputs for one compute call. lowEndDevice is used only as a flag in the analytics
 * event.
 */
class BreastLineComputation(
    private val viewModel: BreastImageViewModel,
    private val patientImages: CroppedImages,
    private val landmarks: Landmarks,
    private val mlUtil: TfliteModelLoader,
    private val lowEndDevice: Boolean,
) {
    /**
     * Computes the breast line vertices for every perspective and capture angle
     */
    fun compute(): BreastLineRenderer {
        // Timing starts here, so the logged duration covers pipeline setup, cropping, inference
        // and slot mapping, but not the analytics call itself.
        val startTime = System.currentTimeMillis()
        val breastLines: BreastLineRenderer = BreastLineRenderer()
        val rightBorderImage: Bitmap = patientImages.croppedRightBorder
        val cameraImage: Bitmap = patientImages.croppedCamera
        val leftBorderImage: Bitmap = patientImages.croppedLeftBorder
        val rightBorderPoints: Array<Vector2> = landmarks.landmarksPatientFacingRightImageBorder
        val cameraPoints: Array<Vector2> = landmarks.landmarksPatientFacingCamera
        val leftBorderPoints: Array<Vector2> = landmarks.landmarksPatientFacingLeftImageBorder
        val rayEngine: TfliteModelLoader = mlUtil
        val rightBorderWidth = rightBorderImage.width
        val rightBorderHeight = rightBorderImage.height
        val cameraWidth = cameraImage.width
        val cameraHeight = cameraImage.height
        val leftBorderWidth = leftBorderImage.width
        val leftBorderHeight = leftBorderImage.height

        // initial preprocessing
        val halfRes_ = v0.t_2(0.toByte(), 2)
        halfRes_.g(E9.a())
        halfRes_.g(E9.b_2(C9.a()))
        // Both pipelines run the same two steps. The flipped one adds a leading
        // HorizontalFlipTransform, which is why the x outputs for the right perspective are
        // mirrored back after inference.
        val halfRes = D9.d_2(halfRes_)
        // horizontally flipped preprocessing
        val flippedHalfRes_ = v0.t_2(0.toByte(), 2)
        flippedHalfRes_.g(HorizontalFlipTransform())
        flippedHalfRes_.g(E9.a())
        flippedHalfRes_.g(E9.b_2(C9.a()))
        val flippedHalfRes = D9.d_2(flippedHalfRes_)

        // The order matters twice. Both side-model pairings come first, so the interpreter is
        // switched only once, at the third item. computedLines is filled in this same order and
        // later zipped against this list to choose the renderer slots.
        val items: List<Pair<Perspective, CaptureAngle>> = listOf(
            Perspective.LEFT_DOCTOR_PERSPECTIVE to CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER,
            Perspective.RIGHT_DOCTOR_PERSPECTIVE to CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER,
            Perspective.LEFT_DOCTOR_PERSPECTIVE to CaptureAngle.PATIENT_FACING_CAMERA,
            Perspective.RIGHT_DOCTOR_PERSPECTIVE to CaptureAngle.PATIENT_FACING_CAMERA
        )
        // The interpreter starts as the side model to match the first item. If the list began with
        // a camera pairing, the check in the loop would close it and open the front model.
        var currentModelType: BreastLinesType = BreastLinesType.BREAST_LINES_SIDE
        var rayInterpreter = rayEngine.getInterpreter(BreastLinesType.BREAST_LINES_SIDE)
        var image = D9.f_2(1)
        // Reused on every iteration as the inference output, which holds 40 floats, i.e. 20 (y, x)
        // pairs. It is safe to overwrite because maskScaled is a new array built by map before the
        // next run.
        val maskResult: Array<FloatArray> = arrayOf(FloatArray(40))
        val computedLines: MutableList<Array<Vector2>> = ArrayList()

        try {
        for ((perspective, cameraAngle) in items) {
            val neededModel: BreastLinesType = when (cameraAngle) {
                CaptureAngle.PATIENT_FACING_CAMERA -> BreastLinesType.BREAST_LINES_FRONT
                CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER -> BreastLinesType.BREAST_LINES_SIDE
                CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER -> BreastLinesType.BREAST_LINES_SIDE
            }
            if (neededModel != currentModelType) {
                // The old interpreter is closed before the new one is fetched, so only one is open
                // at a time. The finally block closes whichever is current at the end.
                rayInterpreter.close()
                rayInterpreter = rayEngine.getInterpreter(neededModel)
                currentModelType = neededModel
            }
            val sourceBitmap: Bitmap = when (cameraAngle) {
                CaptureAngle.PATIENT_FACING_CAMERA -> cameraImage
                CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER -> leftBorderImage
                CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER -> rightBorderImage
            }
            val patientPoints: Array<Vector2> = when (cameraAngle) {
                CaptureAngle.PATIENT_FACING_CAMERA -> cameraPoints
                CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER -> leftBorderPoints
                CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER -> rightBorderPoints
            }

            // Source width is the unit for every padding below, including the vertical padding on
            // crop_bottom.
            val crop_width: Int = sourceBitmap.width

            // padding subtracted from landmark 41 for the left perspective of the camera image
            val inner_padding_as_percent_of_image_width: Double =
                (if (cameraAngle === CaptureAngle.PATIENT_FACING_CAMERA) 0.01 else 0.04) + 0.02

            // landmarks outlining the breast
            val outer_patient_points: List<Int> =
                listOf(5, 6, 7, 8, 9, 18, 19, 20, 21, 22, 23, 24, 25, 37, 38, 39, 40) +
                    listOf(0, 1, 2, 3, 4, 10, 11, 12, 13, 14, 15, 16, 17, 42, 43, 44, 45)
            // landmarks whose average y is the top of the crop
            val top_patient_indices: List<Int> = listOf(46, 47, 48)

            // Keeps landmarks whose position is in outer_patient_points, in patientPoints order.
            // Indices beyond the array length are simply never matched.
            val outer_patient_landmarks: MutableList<Vector2> = ArrayList()
            var patient_idx = 0
            for (patient in patientPoints) {
                if (outer_patient_points.contains(patient_idx)) {
                    outer_patient_landmarks.add(patient)
                }
                patient_idx++
            }

            val top_patient_landmarks: MutableList<Vector2> = ArrayList()
            patient_idx = 0
            for (patient in patientPoints) {
                if (top_patient_indices.contains(patient_idx)) {
                    top_patient_landmarks.add(patient)
                }
                patient_idx++
            }
            // If patientPoints has no entries at 46 to 48, the list is empty and average() yields
            // NaN.
            var crop_top: Double = top_patient_landmarks.map { point -> point.y }.average()

            var crop_left: Double
            var crop_right: Double
            var crop_bottom: Double
            // All six combinations are handled. The two that throw never occur with the items list
            // above. Example, camera photo seen from the left, width 1000: min outer x 200 gives
            // crop_left 160, and landmark 41 at x 500 gives crop_right 500 - 0.03*1000 = 470.
            when (cameraAngle) {
                CaptureAngle.PATIENT_FACING_CAMERA -> when (perspective) {
                    Perspective.LEFT_DOCTOR_PERSPECTIVE -> {
                        crop_left = outer_patient_landmarks.minOf { point -> point.x } - 0.04 * crop_width
                        crop_right = patientPoints[41].x - inner_padding_as_percent_of_image_width * crop_width
                        crop_bottom = outer_patient_landmarks.maxOf { point -> point.y } + 0.04 * crop_width
                    }

                    Perspective.RIGHT_DOCTOR_PERSPECTIVE -> {
                        crop_left = patientPoints[41].x - 0.01 * crop_width
                        crop_right = outer_patient_landmarks.maxOf { point -> point.x } + 0.04 * crop_width
                        crop_bottom = outer_patient_landmarks.maxOf { point -> point.y } + 0.04 * crop_width
                    }
                }

                CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER -> when (perspective) {
                    Perspective.LEFT_DOCTOR_PERSPECTIVE -> {
                        crop_left = outer_patient_landmarks.minOf { point -> point.x } - 0.08 * crop_width
                        crop_right = outer_patient_landmarks.maxOf { point -> point.x } + 0.04 * crop_width
                        crop_bottom = outer_patient_landmarks.maxOf { point -> point.y } + 0.08 * crop_width
                    }

                    Perspective.RIGHT_DOCTOR_PERSPECTIVE ->
                        throw Exception("Right breast not supported for left angle")
                }

                CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER -> when (perspective) {
                    Perspective.LEFT_DOCTOR_PERSPECTIVE ->
                        throw Exception("Left breast not supported for right angle")

                    Perspective.RIGHT_DOCTOR_PERSPECTIVE -> {
                        crop_left = outer_patient_landmarks.minOf { point -> point.x } - 0.04 * crop_width
                        crop_right = outer_patient_landmarks.maxOf { point -> point.x } + 0.08 * crop_width
                        crop_bottom = outer_patient_landmarks.maxOf { point -> point.y } + 0.08 * crop_width
                    }
                }
            }

            // Make the crop square by growing its shorter side equally on both ends.
            val delta = (crop_right - crop_left) - (crop_bottom - crop_top)
            // Example: a 300-wide, 200-tall box gives delta 100, so top moves up 50 and bottom
            // moves down 50, making it 300 by 300. A negative delta widens left and right instead.
            if (delta > 0.0) {
                crop_top -= delta / 2
                crop_bottom += delta / 2
            } else {
                crop_left += delta / 2
                crop_right -= delta / 2
            }

            // clamp values
            crop_left = max(0.0, crop_left)
            // Clamping runs after squaring, so a crop near an image edge can end up non-square.
            // The clamped rectangle is what keeps createBitmap inside the source bounds.
            crop_top = max(0.0, crop_top)
            crop_right = min(crop_width.toDouble(), crop_right)
            crop_bottom = min(sourceBitmap.height.toDouble(), crop_bottom)

            // Origin and size are rounded separately, so the pixel rectangle can differ from the
            // double-valued crop by up to a pixel. The points are shifted back by the unrounded
            // crop_left and crop_top.
            val cropped: Bitmap = Bitmap.createBitmap(
                sourceBitmap,
                crop_left.roundToInt(),
                crop_top.roundToInt(),
                (crop_right - crop_left).roundToInt(),
                (crop_bottom - crop_top).roundToInt()
            )
            // The right perspective uses the flipped pipeline, so both sides reach the model in
            // the same orientation.
            val imagePipeline: D9.d_2 = when (perspective) {
                Perspective.LEFT_DOCTOR_PERSPECTIVE -> halfRes
                Perspective.RIGHT_DOCTOR_PERSPECTIVE -> flippedHalfRes
            }

            // image is reused across iterations. Each step returns a new image, and that result
            // replaces the reference for the next step.
            image.b = t7.c_2(cropped)
            for (step in imagePipeline.a) {
                image = step.apply(image)
            }
            // A 1×256×256×3 input buffer is filled from the preprocessed image's data.
            val maskBuffer = I9.a.f(intArrayOf(1, 256, 256, 3), 1)
            maskBuffer.m(image.a().a, maskBuffer.b)
            // Inference writes into maskResult, overwriting the previous pairing's output.
            rayInterpreter.n(maskBuffer.a, maskResult)
            val mask: FloatArray = maskResult[0]

            // convert the model output into pixels of the 256px model input
            val maskScaled: FloatArray = mask.map { a: Float -> a * 4.0f }.toFloatArray()

            // the right perspective was flipped horizontally before inference, so mirror the x values back
            if (perspective === Perspective.RIGHT_DOCTOR_PERSPECTIVE) {
                // x values sit at the odd indices, starting at 1 and stepping by 2. Example: x =
                // 100 becomes 256 - 100 = 156.
                var i = 1
                while (i < maskScaled.size) {
                    maskScaled[i] = (256 - maskScaled[i]).toFloat()
                    i += 2
                }
            }

            // scale from the model input resolution to the cropped image size
            val maskAdjustedBottomHalf: FloatArray =
                maskScaled.mapIndexed { idx: Int, value: Float ->
                    if (idx % 2 == 1) value * cropped.width / 256 else value * cropped.height / 256
                }.toFloatArray()
            // Recycled only after its width and height have been read for scaling. Nothing below
            // touches the cropped bitmap.
            cropped.recycle()

            // map the (y, x) pairs back into source image coordinates
            val mappedPoints: MutableList<Vector2> = ArrayList()

            // Each (y, x) pair becomes a `Vector2(x, y)`, shifted by the crop origin and clamped to
            // the source size.
            for (i in 0..maskAdjustedBottomHalf.size - 1 step 2) {
                // Example: with crop_left 160, a scaled x of 40 becomes 200. The result is then
                // clamped to the range 0 to sourceBitmap.width.
                mappedPoints.add(
                    Vector2(
                        (maskAdjustedBottomHalf[i + 1] + crop_left).coerceIn(
                            0.0,
                            sourceBitmap.width.toDouble()
                        ),
                        (maskAdjustedBottomHalf[i] + crop_top).coerceIn(
                            0.0,
                            sourceBitmap.height.toDouble()
                        )
                    )
                )
            }

            // One line is added per item, in list order. This relies on no iteration being
            // skipped.
            computedLines.add(mappedPoints.toTypedArray())
        }
        } finally {
            // Runs even when a pairing throws. The exception still propagates, so no renderer is
            // returned and the load state is not set.
            rayInterpreter.close()
        }

        // Map each computed line back to its slot in the BreastLineRenderer.
        for ((modelTypeTag, line) in items.zip(computedLines)) {
            // Each pairing in items matches exactly one branch. The final else is reached only if
            // the list gains a pairing with no slot.
            val modelType = modelTypeTag.first
            val tag = modelTypeTag.second

            if (modelType === Perspective.LEFT_DOCTOR_PERSPECTIVE && tag === CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER) {
                breastLines.leftBorderLine = line
            } else if (modelType === Perspective.RIGHT_DOCTOR_PERSPECTIVE && tag === CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER) {
                breastLines.rightBorderLine = line
            } else if (modelType === Perspective.LEFT_DOCTOR_PERSPECTIVE && tag === CaptureAngle.PATIENT_FACING_CAMERA) {
                breastLines.leftCameraLine = line
            } else if (modelType === Perspective.RIGHT_DOCTOR_PERSPECTIVE && tag === CaptureAngle.PATIENT_FACING_CAMERA) {
                breastLines.rightCameraLine = line
            } else {
                throw Exception("Breast Line computation encountered invalid state")
            }
        }

        // Measured after the interpreter has closed and all slots are filled.
        val duration_ms: Long = System.currentTimeMillis() - startTime
        // The bucketed duration is sent next to the raw milliseconds.
        val durationBinned: String = BooleanStrings.binnedDuration(2, duration_ms)
        val analytics: FirebaseAnalytics = m6.a.a()
        val bundle = Bundle()
        bundle.putLong("duration", duration_ms)
        bundle.putString("duration_binned", durationBinned)
        bundle.putString("is_low_end_device", BooleanStrings.asString(lowEndDevice))
        analytics.logEvent("breast_line_computed", bundle)
        // Set only on success, just before returning. A thrown exception leaves the load state
        // unchanged.
        viewModel.loadState.value = ClinicLoadState.FINISHED
        return breastLines
    }
}
