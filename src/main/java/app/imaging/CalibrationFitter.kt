/*
 * Produces per-view matrix pairs for the three cropped photos, preferring a cached result. fit
 * first tries loadFromCache, returning at once on success and falling through to a full fit on any
 * exception. The full fit gathers 55 vertices from the deformed mesh and calls the native fitter
 * once per view, passing that view's image size and landmarks. The first halves of the three
 * returned pairs become the extrinsics and the second halves the intrinsics. The cache write is
 * launched on the IO dispatcher, and the result is returned without waiting for it.
 */
package app.imaging

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.calibration.CalibrationResult
import app.calibration.CroppedImages
import app.calibration.FovPacket
import app.calibration.GeometryFit
import app.calibration.Landmarks
import com.peldevik.lindapp.UserType
import com.peldevik.lindapp.simulation.ndkWrappers.NativeRigidTransformFitter
import com.peldevik.lindapp.simulation.packets.ExtrinsicMatrices
import com.peldevik.lindapp.simulation.packets.IntrinsicMatrices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CalibrationFitter(
    private val viewModel: BreastImageViewModel,
    private val patientImages: CroppedImages,
    private val landmarks: Landmarks,
    private val fovPacket: FovPacket,
    private val posePacket: GeometryFit,
    private val sensorSource: UserType,
    private val context: Context,
) {
    /**
     * Can return a result that is still being written to cache.
     */
    fun fit(): CalibrationResult {
        val curVertices: DoubleArray = posePacket.deformedVertices

        // The same object serves as cache handle and output. Its cache location is keyed by
        // sensorSource under context.filesDir.
        val calibrationResult =
            CalibrationResult(
                client = sensorSource,
                cacheDir = context.filesDir,
            )
        // reuse the cached calibration when it can be loaded
        if (calibrationResult.isCached()) {
            // A failed load does not stop fit. The exception is passed to x6.d_2.a().c, and
            // fitting then proceeds from the mesh.
            try {
                calibrationResult.loadFromCache()
                return calibrationResult
            } catch (e: Exception) {
                x6.d_2.a().c(e)
            }
        }

        // Downsampled to 55 landmarks
        val landmarkVertexIndices: IntArray = intArrayOf(
            27,
            118,
            109,
            107,
            1030,
            1123,
            1143,
            1103,
            1150,
            1076,
            2351,
            980,
            2674,
            986,
            2408,
            997,
            585,
            2305,
            2957,
            1956,
            3030,
            3043,
            2896,
            3050,
            1891,
            1898,
            822,
            261,
            1307,
            919,
            164,
            1175,
            586,
            782,
            1793,
            786,
            1801,
            2799,
            3131,
            3216,
            3149,
            953,
            2689,
            2577,
            2490,
            2138,
            2669,
            613,
            1632,
            623,
            1641,
            844,
            838,
            1709,
            664
        )
        // curVertices is a flat array with three doubles per vertex. The largest listed index is
        // 3216, so it must hold at least 9651 values.
        val reduceIndices = DoubleArray(landmarkVertexIndices.size * 3)
        for (i in landmarkVertexIndices.indices) {
            // Example: vertex 27 reads curVertices[81], [82] and [83] into reduceIndices[0], [1]
            // and [2].
            val index = landmarkVertexIndices[i]
            // X, Y, Z
            reduceIndices[i * 3] = curVertices[index * 3]
            reduceIndices[i * 3 + 1] = curVertices[index * 3 + 1]
            reduceIndices[i * 3 + 2] = curVertices[index * 3 + 2]
        }

        // Front
        val rightFrontPair: Pair<FloatArray, FloatArray> = NativeRigidTransformFitter.computeRigidTransform(
            reduceIndices,
            patientImages.croppedCamera.width,
            patientImages.croppedCamera.height,
            36.0,
            landmarks.landmarksPatientFacingCamera
        )
        // Left border
        val rightLeftBorderPair: Pair<FloatArray, FloatArray> = NativeRigidTransformFitter.computeRigidTransform(
            reduceIndices,
            patientImages.croppedLeftBorder.width,
            patientImages.croppedLeftBorder.height,
            36.0,
            landmarks.landmarksPatientFacingLeftImageBorder
        )
        // Right border
        val rightRightBorderPair: Pair<FloatArray, FloatArray> = NativeRigidTransformFitter.computeRigidTransform(
            reduceIndices,
            patientImages.croppedRightBorder.width,
            patientImages.croppedRightBorder.height,
            36.0,
            landmarks.landmarksPatientFacingRightImageBorder
        )

        // Constructor order is right border, front, left border. This is not the order in which
        // the fits are computed above.
        calibrationResult.extrinsic =
            ExtrinsicMatrices(
                rightRightBorderPair.first,
                rightFrontPair.first,
                rightLeftBorderPair.first
            )
        // Same view order as the extrinsics, built from the second element of each pair.
        calibrationResult.intrinsic =
            IntrinsicMatrices(
                rightRightBorderPair.second,
                rightFrontPair.second,
                rightLeftBorderPair.second
            )

        // don't wait for cache write before proceeding
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Runs in viewModelScope, so the write is cancelled if the view model is cleared
            // first. The returned result does not depend on whether the write finishes.
            calibrationResult.saveToCache()
        }

        return calibrationResult
    }
}
