/*
 * Creates an ArInformation for the user type under the app's private files directory and returns
 * it already loaded.
 */
package app.imaging

import android.content.Context
import app.calibration.ArInformation
import com.peldevik.lindapp.UserType

class DirectoryInitializer(
    private val app: UserType,
    private val context: Context,
) {
    operator fun invoke(): ArInformation {
        val arInformation = ArInformation(app, context.filesDir)
        arInformation.load()
        return arInformation
    }
}
