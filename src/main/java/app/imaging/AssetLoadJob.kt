/*
 * Builds an IncreasedMeshStore under the app's files directory and loads it. It returns the loaded
 * store, or null once any exception from construction or load() has gone to the crash reporter.
 */
package app.imaging

import android.content.Context
import app.crash.CrashReporter
import com.peldevik.lindapp.UserType

import app.calibration.IncreasedMeshStore

class AssetLoadJob(
    private val viewModel: BreastImageViewModel,
    private val store: UserType,
    private val context: Context
) {
    suspend operator fun invoke(): IncreasedMeshStore? {
        val increasedMeshStore = IncreasedMeshStore(store, context.filesDir)
        return try {
            increasedMeshStore.load()
            increasedMeshStore
        } catch (e: Exception) {
            CrashReporter.instance().log(e)
            null
        }
    }
}
