/*
 * Builds a DataFileStore under the app's files directory and calls load() on it. It returns the
 * loaded store, or logs the exception to the crash reporter and returns null.
 */
package app.imaging

import android.content.Context
import app.crash.CrashReporter
import com.peldevik.lindapp.UserType

import app.calibration.DataFileStore

class DataFileLoadJob(
    private val viewModel: BreastImageViewModel,
    private val store: UserType,
    private val context: Context
) {
    suspend operator fun invoke(): DataFileStore? {
        val dataFileStore = DataFileStore(store, context.filesDir)
        return try {
            dataFileStore.load()
            dataFileStore
        } catch (e: Exception) {
            CrashReporter.instance().log(e)
            null
        }
    }
}
