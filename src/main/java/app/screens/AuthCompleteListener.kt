/*
 * Handles the result of a custom-token sign-in for QrCodeScannerActivity. When the task succeeds
 * and a current user exists, it compares that user's key with the one kept in PreferenceStore. If
 * they differ, it saves the new key and deletes the activity's files. When the task fails, or no
 * current user is returned, it sets scanResultState to false and clears isProcessing so another
 * scan can start. Only a failed task also sets SIGN_IN_ERROR.
 */
package app.screens

import com.peldevik.lindapp.activities.QrCodeScannerActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import prefs.PreferenceStore
import scanner.ScanStatus
import app.util.LindappUtils

class AuthCompleteListener(
    val activity: QrCodeScannerActivity
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            val user = activity.auth.currentUser
            if (user != null) {
                val userKey = (user as t6.e).b.e
                val store = PreferenceStore(activity.applicationContext, 2)
                // A different signed-in user invalidates the stored files
                if (store.getSavedUser() != userKey) {
                    store.saveUser(userKey ?: "")
                    val filesDir = activity.filesDir
                    LindappUtils.deleteFiles(filesDir)
                }
                // Runs for a returning user as well, after the key check has left the files in
                // place.
                activity.redemptionViewModel.loadAccountInfo()
            } else {
                x6.d_2.a().c(Exception("current user could not be retrieved"))
                activity.scanResultState.value = false
                activity.isProcessing.set(false)
            }
        } else {
            activity.isProcessing.set(false)
            activity.scanResultState.value = false
            activity.scannerViewModel.value.state.value = ScanStatus.SIGN_IN_ERROR
        }
    }
}
