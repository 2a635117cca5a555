/*
 * Creates ArInformation under the app's files directory and loads it. Any exception from creation
 * or loading is sent to the crash reporter and turned into a null result.
 */
package app.imaging

import android.content.Context
import app.crash.CrashReporter
import com.peldevik.lindapp.UserType

import app.calibration.ArInformation

class StoreSetupJob(
    private val store: UserType,
    private val context: Context,
) {
    suspend operator fun invoke(): ArInformation? {
        return try {
            val directory = context.filesDir
            val arInfo = ArInformation(store, directory)
            arInfo.load()
            arInfo
        } catch (e: Exception) {
            CrashReporter.instance().log(e)
            null
        }
    }
}
