/*
 * Handles completion of an email sign-in task. Failures are mapped onto the view model's
 * connectionErrorReason; on success, the stored email is refreshed and onSuccess is called.
 */
package app.imaging

import app.auth.SignInRejectedException
import app.crash.CrashReporter
import app.screens.SignInToastAction
import app.storage.UserStore
import app.util.TooManyRequestsException
import app.util.AppUtils.Companion.createPatientDirectory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import java.io.File

class EmailSignInListener(
    private val viewModel: ConnectionStatusViewModel,
    private val userStore: UserStore,
    private val expectedEmail: String,
    private val cacheFile: File?,
    private val firebaseAuth: FirebaseAuth,
    private val onSuccess: SignInToastAction,
) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        task.exception?.let {
            // Rejected sign-ins are not sent to CrashReporter; every other exception is logged and
            // reported.
            if (it !is SignInRejectedException) {
                CrashReporter.instance().log("signInWithEmailAndPassword has an exception")
                CrashReporter.instance().report(it)
            }
            // Too-many-requests is the only error with its own reason that stops here. Any other
            // exception sets the general reason and falls through to the isSuccessful check, which
            // returns because a task carrying an exception is not successful.
            if (it is TooManyRequestsException) {
                viewModel.connectionErrorReason.value =
                    ConnectionErrorReason.TOO_MANY_REQUESTS_ERROR
                return@onComplete
            }
            viewModel.connectionErrorReason.value = ConnectionErrorReason.GENERAL_SIGN_IN_ERROR
        }
        if (!task.isSuccessful) {
            viewModel.connectionErrorReason.value = ConnectionErrorReason.GENERAL_SIGN_IN_ERROR
            return
        }
        val storedEmail = userStore.storedEmail()
        // When the stored email differs or none is stored, the new email is saved and the patient
        // directory created; cacheFile must then be non-null or !! throws.
        if (storedEmail != expectedEmail) {
            userStore.storeEmail(expectedEmail)
            createPatientDirectory(cacheFile!!)
        }
        // The task can succeed yet leave no current user; that case is reported and shown as a
        // general error instead of calling onSuccess.
        when (firebaseAuth.currentUser) {
            null -> {
                CrashReporter.instance().report(Exception("current user could not be retrieved"))
                viewModel.connectionErrorReason.value = ConnectionErrorReason.GENERAL_SIGN_IN_ERROR
            }
            else -> {
                onSuccess.invoke()
            }
        }
    }
}
