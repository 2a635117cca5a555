/*
 * Detects landmarks on the three cropped views with one shared interpreter and stores them by view
 * in a new Landmarks object. It then logs the elapsed time and marks landmarksLoadState FINISHED.
 */
package app.imaging

import android.os.Bundle
import app.analytics.AnalyticsHolder
import app.calibration.BreastLineDetector
import app.calibration.CroppedImages
import app.calibration.Landmarks
import app.ui.slider.ClinicLoadState
import app.util.BooleanStrings
import com.peldevik.lindapp.BreastLinesType
import com.peldevik.lindapp.TfliteModelLoader

class LandmarkDetectionTask  (
    val viewModel: BreastImageViewModel,
    val patientImages: CroppedImages,
    val landmarkModelLoader: TfliteModelLoader,
    val isLowEndDevice: Boolean
) {
    fun run(): Landmarks {
        val t0 = System.currentTimeMillis()
        val P = Landmarks()
        val patient = patientImages
        // The order here, right border then camera then left border, must match the arrays[0] to
        // arrays[2] assignments below.
        val inputs = listOf(patient.croppedRightBorder, patient.croppedCamera, patient.croppedLeftBorder)
        val interpreter = landmarkModelLoader.getInterpreter(BreastLinesType.LANDMARKS)
        val arrays = inputs.map { BreastLineDetector.detectCoordinates(it, interpreter) }
        // The interpreter is closed only after all three views are processed.
        interpreter.close()
        // Checks that every view yielded 55 landmarks; the outcome is not acted upon.
        arrays.all { it.size == 55 }
        P.landmarksPatientFacingRightImageBorder = arrays[0]
        P.landmarksPatientFacingCamera = arrays[1]
        P.landmarksPatientFacingLeftImageBorder = arrays[2]
        val elapsed = System.currentTimeMillis() - t0
        // The elapsed milliseconds are logged both raw and binned.
        val binned = BooleanStrings.formatBinned(2, elapsed)
        AnalyticsHolder.getInstance().logEvent("breast_landmarks_computed", Bundle().apply {
            putLong("duration", elapsed)
            putString("duration_binned", binned)
            putString("is_low_end_device", BooleanStrings.format(isLowEndDevice))
        })
        viewModel.landmarksLoadState.value = ClinicLoadState.FINISHED
        return P
    }
}
