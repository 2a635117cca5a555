package app.signin

import app.auth.GoogleCredential
import app.focus.callbacks.CrashReporter
import app.imaging.FailureHandler
import app.imaging.SuccessDispatcher
import app.ui.slider.CallbackAction
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.peldevik.lindapp.R
import com.peldevik.lindapp.SignUpMethod
import com.peldevik.lindapp.activities.RegisterMailPasswordActivity
import com.peldevik.lindapp.network.Surgeon

/**
 * The sign-in with the new patient's custom token (kind 1). Without a Google credential the
 * registration completes; with one, the Google account is linked first (CallbackAction completes
 * it, FailureHandler removes the new patient again when linking fails).
 */
class SignInCompleteListener(
    private val credential: GoogleCredential?,
    private val activity: RegisterMailPasswordActivity,
    private val surgeon: Surgeon,
    private val clinicCode: String,
    private val email: String,
    private val kind: Int,
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        val user = if (task.isSuccessful) task.result.user else null
        if (user == null) {
            task.exception?.let { CrashReporter.get().record(it) }
            activity.isLoading.value = false
            activity.errorMessage.value = activity.getString(R.string.common_error_message)
            return
        }
        if (credential == null) {
            activity.isLoading.value = false
            RegisterMailPasswordActivity.completeRegistration(activity, user.uid, surgeon.id, clinicCode, email, SignUpMethod.FIREBASE)
        } else {
            val link = user.linkWithCredential(credential)
            link.addOnSuccessListener(SuccessDispatcher(CallbackAction(activity, link, surgeon, clinicCode, email, 2), 10))
            link.addOnFailureListener(FailureHandler(activity, 6))
        }
    }
}
