/*
 * Clears the stored credential state through the AndroidX credential manager when invoked as a
 * suspend function. Any exception is logged and recorded with the crash reporter instead of being
 * rethrown.
 */
package app.screens

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import app.focus.callbacks.CrashReporter
import com.peldevik.lindapp.activities.WelcomeActivity

class ClearCredentialStateAction(private val activity: WelcomeActivity) {

    suspend operator fun invoke() {
        try {
            val clearRequest = ClearCredentialStateRequest()
            val credentialManager = CredentialManager.create(activity)
            // Suspends until the clear completes, and a failure from it lands in the catch below.
            credentialManager.clearCredentialState(clearRequest)
        } catch (e: Exception) {
            CrashReporter.get().log("Error clearing credential state")
            CrashReporter.get().record(e)
        }
    }

}
