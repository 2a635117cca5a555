/*
 * Runs the segmentation model from getInterpreter over the right-border, camera and left-border
 * crops, in that order, and packs one 256 by 256 byte mask per crop into a
 * SegmentationMaskRenderer. Each crop passes through the preprocessing step list and is loaded
 * into a [1, 256, 256, 3] tensor. Its result is then copied out of a shared output buffer. After
 * all crops, the model is closed, the timing is logged to analytics and the view model's
 * segmentation state is set to FINISHED.
 */
package app.imaging

import android.os.Bundle
import app.analytics.AnalyticsHolder
import app.calibration.CroppedImages
import app.calibration.SegmentationMaskRenderer
import app.ui.slider.ClinicLoadState
import app.ml.bitmap.BitmapWrapper
import app.ml.image.ImageContainer
import app.ml.processing.ProcessingStep
import app.ml.steps.NormalizeStep
import app.ml.tensor.TensorData
import app.reporting.getBooleanString
import app.reporting.getDurationReportBucket
import com.peldevik.lindapp.BreastLinesType
import com.peldevik.lindapp.TfliteModelLoader
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

fun breastSegmentationAlgorithm(
    viewModel: BreastImageViewModel,
    patientImages: CroppedImages,
    mlUtil: TfliteModelLoader,
    isLowEndDevice: Boolean
): SegmentationMaskRenderer {
    val totalStartTime = System.currentTimeMillis()

    val breastImageMask = SegmentationMaskRenderer()
    val croppedRightImage = patientImages.croppedRightBorder
    val croppedCameraImage = patientImages.croppedCamera
    val croppedLeftImage = patientImages.croppedLeftBorder

    val preprocessingSteps = ArrayList<ProcessingStep<ImageContainer>>()
    // Positions of the steps, looked up by class name
    val stepIndices = HashMap<String, MutableList<Int>>()
    val normalizeStep = NormalizeStep()
    preprocessingSteps.add(normalizeStep)
    val stepName = normalizeStep.javaClass.name
    if (!stepIndices.containsKey(stepName)) {
        stepIndices[stepName] = ArrayList()
    }
    // The step just added sits at size - 1, so NormalizeStep is recorded at position 0 under its
    // class name.
    stepIndices[stepName]!!.add(preprocessingSteps.size - 1)
    Collections.unmodifiableMap(stepIndices)

    val segmentationModel = mlUtil.getInterpreter(BreastLinesType.SEGMENTATION)
    val imageContainer = ImageContainer(1)
    val YSize = 256
    val XSize = 256

    // model output container, shape [1][1][YSize][XSize]
    val stuff: Array<Array<Array<ByteArray>>> = arrayOf(
        arrayOf(
            Array(YSize) {
                ByteArray(XSize)
            }
        )
    )

    val outputImages = mutableListOf<ByteArray>()

    // This array order fixes the mask order: outputImages[0] is the right border, [1] the camera
    // and [2] the left border, as read back when the output is stored.
    arrayOf(croppedRightImage, croppedCameraImage, croppedLeftImage).forEach {
        // One container is reused for every crop; only its source changes on each pass.
        imageContainer.source = BitmapWrapper(it)

        // PREPROCESSING
        var preprocessedImage = imageContainer
        for (step in preprocessingSteps) {
            preprocessedImage = step.apply(preprocessedImage)
        }

        val inputBuffer = TensorData.create(intArrayOf(1, YSize, XSize, 3), 1)
        val img = preprocessedImage.toTensor()
        inputBuffer.load(img.buffer, inputBuffer.shape)

        segmentationModel.n(inputBuffer.buffer, stuff)

        // A fresh array is needed for each crop because the output buffer is shared across passes
        // and the next crop would overwrite it.
        val segmentationOutput = ByteArray(YSize * XSize)
        var i = 0
        // The copy is row-major, index = y * 256 + x, so y = 1, x = 2 lands at index 258.
        for (y in 0 until YSize) {
            for (x in 0 until XSize) {
                segmentationOutput[i] = stuff[0][0][y][x]
                i++
            }
        }

        outputImages.add(segmentationOutput)
    }

    // The model is closed only after all three crops, since the same instance serves every pass.
    segmentationModel.close()

    // Store output
    breastImageMask.rightBorderMask = outputImages[0]
    breastImageMask.cameraMask = outputImages[1]
    breastImageMask.leftBorderMask = outputImages[2]

    val totalEndTime = System.currentTimeMillis()
    val duration = totalEndTime - totalStartTime

    val durationBinned = getDurationReportBucket(3, duration);

    AnalyticsHolder.get().logEvent("breast_segmentation_computed", Bundle().apply {
        putLong("duration", duration)
        putString("duration_binned", durationBinned)
        putString("is_low_end_device", getBooleanString(isLowEndDevice))
    })

    // This is set last, after the masks are stored and the event is logged.
    viewModel.segmentationState.value = ClinicLoadState.FINISHED

    return breastImageMask
}
