/*
 * Produces an IncreasedMeshStore of vertices derived from the deformed mesh, reusing
 * increased_mesh.txt when it loads. Otherwise it projects the offset of the deformed vertices from
 * a mean mesh onto PCA components. It runs a TensorFlow Lite model on a 16-float input made of 450
 * followed by the first 15 projections. It then adds the model output to the projection and maps
 * the sum back through the components onto the mean. The result is stored and written on
 * Dispatchers.IO without waiting.
 */
package app.imaging

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.calibration.GeometryFit
import app.calibration.IncreasedMeshStore
import app.common.AppHelpers
import app.tflite.BitmapWrapper
import app.tflite.ModelOptions
import app.util.CrashReporter
import com.peldevik.lindapp.R
import com.peldevik.lindapp.UserType
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IncreasedMeshTask  (
    val viewModel: BreastImageViewModel,
    val deformedMeshStore: GeometryFit,
    val modelStore: UserType,
    val context: Context
) {
    fun run() : IncreasedMeshStore {
        val deformed = deformedMeshStore.deformedVertices
        val store = IncreasedMeshStore(modelStore, context.filesDir)
        val file = File(store.directory, "increased_mesh.txt")
        // A load failure is recorded and computation proceeds. A successful load returns early
        // with the loaded store.
        if (file.exists()) {
            try {
                store.loadVertices()
                return store
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }
        val meanArr = AppHelpers.loadMatrixFromRaw(context, R.raw.training_data_mesh_left_data, true).third
        val mean = meanArr.map { it.toDouble() }.toDoubleArray()
        // The first element of the Triple is the row count and the second is the component count.
        // The data is row-major with numComponents values per row.
        val pcaTriple = AppHelpers.loadMatrixFromRaw(context, R.raw.pca_mesh_left_data, true)
        val pcaRows = pcaTriple.first
        val numComponents = pcaTriple.second
        val components = pcaTriple.third.map { it.toDouble() }.toDoubleArray()
        // Needs mean to have at least as many entries as deformedVertices, or indexing throws.
        val deformations = DoubleArray(deformed.size) { deformed[it] - mean[it] }
        val pcaProjection = DoubleArray(numComponents)
        // For component c, this sums deformations[i] times components[i*numComponents+c] over all
        // i. With 3 components, for example, coordinate 2 meets component 1 at index 7.
        for (componentIndex in 0 until numComponents) {
            for (vertexIndex in 0 until deformations.size) {
                pcaProjection[componentIndex] = pcaProjection[componentIndex] + deformations[vertexIndex] * components[vertexIndex * numComponents + componentIndex]
            }
        }
        // Needs at least 15 components. Slot 0 holds 450 and slots 1 to 15 hold the first 15
        // projections.
        val inputArr = FloatArray(16) { 0f }
        inputArr[0] = 450.0.toFloat()
        for (i in 0 until 15) {
            inputArr[i + 1] = pcaProjection[i].toFloat()
        }

        // Holds 16 floats in 64 bytes in native byte order, filled by successive putFloat calls.
        val inputBuffer = ByteBuffer.allocateDirect(Float.SIZE_BYTES * 16)
        inputBuffer.order(ByteOrder.nativeOrder())
        for (value in inputArr) {
            inputBuffer.putFloat(value)
        }
        val modelOptions = ModelOptions(22)
        val modelWrapper = BitmapWrapper(context, modelOptions)

        val input = org.tensorflow.lite.support.tensorbuffer.TensorBuffer.createFixedSize(intArrayOf(1, 16), org.tensorflow.lite.DataType.FLOAT32)
        input.loadBuffer(inputBuffer, input.shape)
        val interpreter = modelWrapper.getInterpreterHolder().interpreter
        val output = org.tensorflow.lite.support.tensorbuffer.TensorBuffer.createFixedSize(interpreter.g().a(), org.tensorflow.lite.DataType.FLOAT32)
        interpreter.e(arrayOf(input.buffer), hashMapOf(0 to output.buffer))
        // The interpreter is closed after this single run.
        interpreter.close()
        // zip stops at the shorter list, so centeredPca has as many entries as the smaller of the
        // model output and numComponents.
        val centeredPca = output.floatArray.map { it.toDouble() }.toDoubleArray().zip(pcaProjection) { a, b -> a + b }.toDoubleArray()
        // Copies the first k columns of each component row into a compact pcaRows by k array,
        // where k is centeredPca.size. With 20 components and k of 15, entry (r,c) reads
        // components[r*20+c].
        val transposedComp = DoubleArray(pcaRows * centeredPca.size)
        for (row in 0 until pcaRows) {
            for (col in 0 until centeredPca.size) {
                transposedComp[row * centeredPca.size + col] = components[row * numComponents + col]
            }
        }

        // This matrix-vector product gives one offset per component row.
        val sumPcaMult = DoubleArray(pcaRows)
        for (row in 0 until pcaRows) {
            var sum = 0.0
            for (col in 0 until centeredPca.size) {
                sum += transposedComp[row * centeredPca.size + col] * centeredPca[col]
            }
            sumPcaMult[row] = sum
        }

        val pcaRevertDeformations = DoubleArray(pcaRows) { sumPcaMult[it] }
        // The result has mean.size entries, so pcaRows must be at least mean.size.
        val result = DoubleArray(mean.size) { mean[it] + pcaRevertDeformations[it] }
        store.vertices = result
        viewModel.viewModelScope.launch(Dispatchers.IO) { IncreasedMeshWriter(store, null).invokeSuspend(Unit) }

        return store
    }
}
