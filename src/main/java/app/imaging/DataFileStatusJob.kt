/*
 * Loads a GeometryFit from the app's files directory and returns it, or null when loading throws.
 * In either case it then marks the view model's clinic load state as finished.
 */
package app.imaging

import android.content.Context
import app.crash.CrashReporter
import com.peldevik.lindapp.UserType

class DataFileStatusJob(
    private val viewModel: BreastImageViewModel,
    private val store: UserType,
    private val context: Context
) {
    suspend operator fun invoke(): app.calibration.GeometryFit? {
        val store = app.calibration.GeometryFit(store, context.filesDir)
        val result = try {
            store.load()
            store
        } catch (e: Exception) {
            CrashReporter.instance().log(e)
            null
        }
        // This runs after both outcomes, so the state reaches FINISHED even when loading failed
        // and null is returned.
        viewModel.clinicLoadState.value = app.ui.slider.ClinicLoadState.FINISHED
        return result
    }
}
