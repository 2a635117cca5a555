/*
 * Deletes the patient account through the repository, then either clears local session data and
 * restarts at the welcome screen, or reports the failure by setting a DeletionState in the
 * caller's MutableState.
 */
package app.screens

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.peldevik.lindapp.activities.AccountActivity
import com.peldevik.lindapp.activities.WelcomeActivity
import com.peldevik.lindapp.network.DeletionExceptions
import com.peldevik.lindapp.network.PatientRepository
import app.analytics.AnalyticsHolder
import app.crash.CrashReporter
import auth.getAuthInstance
import java.io.File

suspend fun DeleteAccountCoroutine(
    activity: AccountActivity,
    accountId: String,
    authToken: String,
    currentDeletionState: MutableState<DeletionState>,
) {
    val context = activity.applicationContext
    val result = PatientRepository(context).deletePatient(accountId, authToken)
    result.onSuccess {
        // Success
        try {
            val cachedEmail = File(context.filesDir, "last_known_mail.txt")
            // Any exception from removing the cached mail file is swallowed, so a failure here
            // does not stop sign-out and the steps below.
            cachedEmail.delete()
        } catch (ignored: Exception) {}
        getAuthInstance().signOut()
        AnalyticsHolder.getInstance().logEvent(
            "delete_account",
            Bundle()
        )
        activity.clinicInformationRepository.clearSurgeonData()
        val intent = Intent(activity, WelcomeActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK drops the existing back stack, so Back cannot return
        // to screens of the deleted account.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }
    // Only the three listed exception types change the state; any other error leaves
    // currentDeletionState unchanged.
    result.onFailure { error ->
        when(error) {
            is DeletionExceptions.InvalidBearerTokenException -> currentDeletionState.value = DeletionState.REAUTHENTICATE
            is DeletionExceptions.NoConnectionException -> currentDeletionState.value = DeletionState.NETWORK_ERROR
            is DeletionExceptions.GeneralException -> {
                currentDeletionState.value = DeletionState.DELETE_FAILED
                CrashReporter.getInstance().recordException(error)
            }
        }
    }
}
