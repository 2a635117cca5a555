package app.screens

import app.util.NoInternetException
import com.peldevik.lindapp.LoginMode
import com.peldevik.lindapp.activities.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Callback for Firebase login completion.
 *
 * On failure (other than a [NoInternetException]) the error is reported and the login
 * screen is shown again, optionally in reauthentication mode.
 *
 * @property reauthenticate Whether the login screen is shown for reauthentication
 * @property activity The MainActivity that shows the login screen
 */
internal class LoginCompleteListener(
    private val reauthenticate: Boolean,
    private val activity: MainActivity
) : OnCompleteListener<GetTokenResult> {

    override fun onComplete(task: Task<GetTokenResult>) {
        if (!task.isSuccessful) {
            val exception = task.exception
            // A failure caused by NoInternetException is neither reported nor sent back to login.
            // A successful task does nothing.
            if (exception != null && exception !is NoInternetException) {
                task.exception?.let {
                    FirebaseCrashlytics.getInstance().log("Firebase login failed")
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                // A null mode is passed when not reauthenticating.
                activity.signOut(if (reauthenticate) LoginMode.REAUTHENTICATE else null)
            }
        }
    }
}
