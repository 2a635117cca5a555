/*
 * Produces a GeometryFit holding deformed mesh vertices for the current user type. It first tries
 * deformed_vertices.txt in the store's geometry directory. Otherwise it chooses a left or right
 * resource set from a ratio of landmark distances in the right-border view, loads template,
 * weight, group and index data from raw resources, and passes them to NativeGeometryFitter along
 * with one set of view data per cropped image. The computed vertices are kept in memory and
 * written to disk in the background. Either way, the call logs its duration and marks
 * geometryLoadState FINISHED.
 */
package app.imaging

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHolder
import app.calibration.BreastLineRenderer
import app.calibration.BreastView
import app.calibration.CroppedImages
import app.calibration.FovPacket
import app.calibration.GeometryFit
import app.calibration.GeometryUtils
import app.calibration.Landmarks
import app.calibration.SegmentationMaskRenderer
import app.common.AppHelpers
import app.media.CaptureAngle
import app.render.obj.ObjModelLoader
import app.ui.slider.ClinicLoadState
import app.util.BooleanStrings
import app.util.CrashReporter
import com.peldevik.lindapp.R
import com.peldevik.lindapp.UserType
import com.peldevik.lindapp.simulation.ndkWrappers.NativeGeometryFitter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BreastGeometryTask  (
    val viewModel: BreastImageViewModel,
    val patientImages: CroppedImages,
    val landmarksPacket: Landmarks,
    val borderRenderer: SegmentationMaskRenderer,
    val breastRenderer: BreastLineRenderer,
    val meshTemplate: FovPacket,
    val triangleIndices: ObjModelLoader,
    val modelStore: UserType,
    val context: Context,
    val isLowEndDevice: Boolean
) {
    /**
     * Runs on the caller's thread, and only the disk write is moved to Dispatchers.IO. The
     * returned store therefore already holds vertices, loaded or computed, though the file may
     * still be being written.
     */
    fun run(): GeometryFit {
        val t0 = System.currentTimeMillis()
        val store = GeometryFit(modelStore, context.filesDir)
        var loadedFromDisk = false
        val file = File(store.geometryDirectory, "deformed_vertices.txt")
        if (file.exists()) {
            // A load failure is recorded to CrashReporter and not rethrown, so an unreadable file
            // falls through to a fresh computation.
            loadedFromDisk = try {
                store.loadDeformedVertices()
                true
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
                false
            }
        }
        if (!loadedFromDisk) {
            // Face indices are narrowed to an IntArray for the native fitter.
            val faceIndices = triangleIndices.getFaceIndices().map { it.toInt() }.toIntArray()
            val patient = patientImages
            val P = landmarksPacket
            val borderR = borderRenderer
            val breastR = breastRenderer
            context.equals(context.applicationContext)
            val fitter = NativeGeometryFitter()
            // Pairs each of indices 5 to 9 with 25, 37 and 38 of the right-border landmarks,
            // giving 15 distances. The list below pairs 51 to 54 with 30 and 31, giving 8.
            val leftLineWidths = listOf(5, 6, 7, 8, 9).flatMap { a ->
                listOf(25, 37, 38).map { b -> P.landmarksPatientFacingRightImageBorder[a].distance(P.landmarksPatientFacingRightImageBorder[b]) }
            }
            val rightLineWidths = listOf(51, 52, 53, 54).flatMap { a ->
                listOf(30, 31).map { b -> P.landmarksPatientFacingRightImageBorder[a].distance(P.landmarksPatientFacingRightImageBorder[b]) }
            }
            // The ratio of the two aggregates picks the resource set. Above 0.1 uses the left
            // template, weights and groups; anything else uses the right ones.
            val lrRatio = GeometryUtils.aggregate(leftLineWidths) / GeometryUtils.aggregate(rightLineWidths)
            val (template3DId, weightsId, groupsTextId) = if (lrRatio > 0.1) {
                listOf(R.raw.anatomy_left_template_vertices_data, R.raw.m25_anatomy_left_raw_reg_weights, R.raw.text_groups_data)
            } else {
                listOf(R.raw.anatomy_right_template_vertices_data, R.raw.m25_anatomy_right_raw_reg_weights, R.raw.text_groups_data_right)
            }
            // loadMatrixFromRaw returns a Triple whose third element is the data. For the weights,
            // the first two elements are passed on as the row count and the landmark count.
            val template = AppHelpers.loadMatrixFromRaw(context, template3DId, true).third
            val (numWeightRows, numLandmarks3D, weights) = AppHelpers.loadMatrixFromRaw(context, weightsId, false)
            val groupsText = AppHelpers.loadMatrixFromRaw(context, groupsTextId, false).third
            val cornersL = AppHelpers.loadIntArray(context, R.raw.landmark_left_corners)
            val leftNipOrigIndex = AppHelpers.loadIntArray(context, R.raw.nipple_left_indices_orig)
            // Keeps one flag per template vertex, since the template is flat x,y,z and so has
            // size/3 vertices. Each index read from the resource sets its flag, and an index at or
            // past that count throws.
            val boolLeft = BooleanArray(template.size / 3) { false }
            leftNipOrigIndex.forEach { boolLeft[it] = true }
            val cornersR = AppHelpers.loadIntArray(context, R.raw.landmark_right_corners)
            val boolRight = BooleanArray(template.size / 3) { false }
            cornersR.forEach { boolRight[it] = true }

            // Template floats are widened to doubles. The calls run in this order: constructor
            // fields, precomputed buffers, one setAddViewFields per view, then
            // computeDeformedMesh.
            fitter.setConstructorFields(template.map { it.toDouble() }.toDoubleArray(), boolLeft, boolRight, faceIndices, cornersL, weights, numWeightRows, numLandmarks3D, groupsText, GeometryUtils.DEFAULT_FITTING_FLAGS)

            fitter.setLoadBLPrecomputesBufferFields(
                AppHelpers.loadIntArray(context, R.raw.sil_values_left),
                AppHelpers.loadIntArray(context, R.raw.sil_values_right),
                AppHelpers.loadIntArray(context, R.raw.figure_values_left),
                AppHelpers.loadIntArray(context, R.raw.figure_values_right))
            // Front lines use the camera crop's size. For side lines the crops cross over: the
            // left breast from the side uses the right-border crop, and the right breast uses the
            // left-border crop.
            val newLeft = breastR.renderBreastLine(patient.croppedCamera.width, patient.croppedCamera.height, BreastView.LEFT_BREAST_FROM_FRONT)
            val newRight = breastR.renderBreastLine(patient.croppedCamera.width, patient.croppedCamera.height, BreastView.RIGHT_BREAST_FROM_FRONT)
            val oldLeft = breastR.renderBreastLine(patient.croppedRightBorder.width, patient.croppedRightBorder.height, BreastView.LEFT_BREAST_FROM_SIDE)
            val oldRight = breastR.renderBreastLine(patient.croppedLeftBorder.width, patient.croppedLeftBorder.height, BreastView.RIGHT_BREAST_FROM_SIDE)

            // Each segmentation render takes only the crop height and the capture angle.
            val maskFront = borderR.renderSegmentation(patient.croppedCamera.height, CaptureAngle.PATIENT_FACING_CAMERA)
            val maskLeft = borderR.renderSegmentation(patient.croppedLeftBorder.height, CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER)
            val maskRight = borderR.renderSegmentation(patient.croppedRightBorder.height, CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER)

            // Landmarks are flattened to interleaved x,y floats, so points (3,4) and (5,6) give
            // [3,4,5,6].
            val kpFront = P.landmarksPatientFacingCamera.flatMap { listOf(it.x.toFloat(), it.y.toFloat()) }.toFloatArray()
            // toInt truncates, so the sigma passed is 36.
            val boundarySigmaPixel = 36.5.toInt()
            // The front view uses angle 0 and both front breast lines. The side views below use
            // -90 and 90, each with null in place of the breast line not rendered for that side.
            fitter.setAddViewFields(kpFront, patient.croppedCamera, 0, boundarySigmaPixel, newLeft, newRight, maskFront)

            val kpLeft = P.landmarksPatientFacingLeftImageBorder.flatMap { listOf(it.x.toFloat(), it.y.toFloat()) }.toFloatArray()
            fitter.setAddViewFields(kpLeft, patient.croppedLeftBorder, -90, boundarySigmaPixel, null, oldRight, maskLeft)

            val kpRight = P.landmarksPatientFacingRightImageBorder.flatMap { listOf(it.x.toFloat(), it.y.toFloat()) }.toFloatArray()
            fitter.setAddViewFields(kpRight, patient.croppedRightBorder, 90, boundarySigmaPixel, oldLeft, null, maskRight)
            // Only the first element of computeDeformedMesh's result is stored.
            store.deformedVertices = fitter.computeDeformedMesh().first
            // The write is launched without waiting, so the task returns before the file
            // necessarily exists.
            viewModel.viewModelScope.launch(Dispatchers.IO) { DeformedVerticesWriter(store, null).invokeSuspend(Unit) }
        }
        // The timing covers both the disk-load path and the fitting path, in milliseconds.
        val elapsed = System.currentTimeMillis() - t0
        val binned = BooleanStrings.formatBinned(3, elapsed)
        AnalyticsHolder.getInstance().logEvent("breast_geometry_computed", Bundle().apply {
            putLong("duration", elapsed)
            putString("duration_binned", binned)
            putString("is_low_end_device", BooleanStrings.format(isLowEndDevice))
        })
        viewModel.geometryLoadState.value = ClinicLoadState.FINISHED
        return store
    }
}
