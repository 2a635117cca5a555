/*
 * Loads a StatusFileStore from the app's files directory and returns it, or null after logging a
 * failure. Either way, it then sets the view model's status load state to finished.
 */
package app.imaging

import android.content.Context
import app.crash.CrashReporter
import com.peldevik.lindapp.UserType

class StatusFileLoadJob(
    private val viewModel: BreastImageViewModel,
    private val store: UserType,
    private val context: Context
) {
    suspend operator fun invoke(): app.calibration.StatusFileStore? {
        val store = app.calibration.StatusFileStore(store, context.filesDir)
        val result = try {
            store.load()
            store
        } catch (e: Exception) {
            CrashReporter.instance().log(e)
            null
        }
        // This is reached on both success and failure, so status loading never stays unfinished
        // after this job runs.
        viewModel.statusLoadState.value = app.ui.slider.ClinicLoadState.FINISHED
        return result
    }
}
