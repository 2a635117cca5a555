package app.calibration

import android.graphics.Bitmap
import app.media.Vector2
import java.util.Collections
import com.peldevik.lindapp.simulation.ndkWrappers.NativeSoftArgMax
import org.tensorflow.lite.c_2
import v0.PipelineBuilder
import E9.NormalizeStep
import E9.ResizeStep
import C9.PreprocessState
import D9.ImageContainer
import I9.TensorBuffer
import t7.BitmapWrapper

object BreastLineDetector {
    @JvmStatic
    fun detectCoordinates(
        capturedImage: Bitmap,
        interpreter: c_2
    ): Array<Vector2> {
        // Step 1: Build the preprocessing pipeline
        val pipeline = PipelineBuilder(0.toByte(), 2)
        pipeline.add(NormalizeStep())
        val preprocessingState = PreprocessState()
        pipeline.add(ResizeStep(preprocessingState))
        Collections.unmodifiableMap(pipeline.stepIndex)

        // Step 2: Apply the full preprocessing
        val firstContainer = ImageContainer(1)
        firstContainer.source = BitmapWrapper(capturedImage)
        val secondContainer = pipeline.steps.fold(firstContainer as Any) { state, step ->
            step.apply(state)
        } as ImageContainer

        // Step 3: Extract the preprocessed image from the container to pass to the interpreter
        val thirdImage = secondContainer.getTensorBuffer()

        // Step 4: Run interpreter (tensor computation)
        val inputImage = TensorBuffer.f(intArrayOf(1, 256, 256, 3), 1)
        inputImage.m(thirdImage.a, inputImage.b)

        // The output tensor has shape 1×64×64×55 and receives the interpreter result.
        val floatArray = TensorBuffer.f(intArrayOf(1, 64, 64, 55), 1)

        // The output buffer is rewound so the interpreter writes from its start.
        interpreter.n(inputImage.a, floatArray.a.apply { rewind() })

        val floatPredictionArray = floatArray.i()


        // Step 5: Compute the coordinates in native code, scaled to the captured image height
        val outputImageHeight = capturedImage.height

        // Native code returns a flat list of pairs, and each pair is swapped into Vector2(second,
        // first). For example, [10, 20, 11, 21] gives (20, 10) and (21, 11). An odd-length result
        // leaves an incomplete last pair, which throws.
        val coordinateList = NativeSoftArgMax.computeCoordinatesWithSoftArgMax(
            logSoftmax = floatPredictionArray,
            width = 64,
            height = 55,
            outputImageHeight = outputImageHeight
        ).asList().chunked(2)

        return coordinateList.map { coordinate -> Vector2(coordinate[1], coordinate[0])}.toTypedArray()
    }
}
