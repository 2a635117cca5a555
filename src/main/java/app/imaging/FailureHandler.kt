/*
 * Handles Play services task failures in a single listener class, where switchingField picks how
 * target is cast and what happens. Each caller must pair a mode number with a target of the
 * matching type, or the cast throws ClassCastException. Some modes update UI state, one forwards
 * the exception to a callback or a TaskCompletionSource, and NoInternetException is told apart
 * from other errors in modes 4 and 5. Any number outside 0 to 5 runs the credential-linking
 * failure path.
 */
package app.imaging

import androidx.lifecycle.lifecycleScope
import app.screens.AccountLoadError
import app.screens.DeletePatientCoroutine
import app.util.NoInternetException
import com.peldevik.lindapp.TfliteModelLoader
import com.peldevik.lindapp.activities.ClinicsMapActivity
import com.peldevik.lindapp.activities.RegisterMailPasswordActivity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

/**
 * The runtime type of target is decided only by switchingField, so nothing checks it when the
 * handler is built.
 */
class FailureHandler(
    val target: Any?,
    val switchingField: Int
) : OnFailureListener {
    override fun onFailure(
        exception: Exception
    ) {
        when (this.switchingField) {
            0 -> {
                // Record exception and show generic error
                FirebaseCrashlytics.getInstance().recordException(exception)
                (target as ClinicCodeViewModel).errorState.value = ClinicErrorState.GENERAL_ERROR
            }
            // Passes the exception unchanged to the caller's lambda.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Exception) -> Unit)
                    .invoke(exception)
            }
            2 -> {
                (target as TfliteModelLoader).ready = false
            }
            // Fails the task of this completion source with the same exception, so anything
            // waiting on that task sees the failure.
            3 -> {
                (target as TaskCompletionSource<*>).setException(exception)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Unit
                // A missing connection is reported as NETWORK_ERROR without being recorded; any
                // other exception is recorded first.
                if (exception is NoInternetException) {
                    callback.invoke(AccountLoadError.NETWORK_ERROR)
                } else {
                    // General exception
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    callback.invoke(AccountLoadError.LOAD_ACCOUNT_INFORMATION_ERROR)
                }
            }
            // Sets the map disclaimer: NETWORK_ISSUE for no connection, otherwise GENERAL_ERROR
            // after recording the exception.
            5 -> {
                val activity = target as ClinicsMapActivity
                if (exception is NoInternetException) {
                    // Network error
                    activity.surgeonLocatorViewModel.locationFilter.value =
                        MapDisclaimerState.NETWORK_ISSUE
                } else {
                    // Other type of error
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    activity.surgeonLocatorViewModel.locationFilter.value =
                        MapDisclaimerState.GENERAL_ERROR
                }
            }
            else -> {
                // Reached for any value other than 0 to 5, for example 6 or -1, and then target
                // must be a RegisterMailPasswordActivity.
                FirebaseCrashlytics.getInstance().log(
                    "linking with google credential failed"
                )

                FirebaseCrashlytics.getInstance().recordException(exception)
                val activity = target as RegisterMailPasswordActivity
                // Runs DeletePatientCoroutine in the activity's lifecycleScope, so it stops if the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    DeletePatientCoroutine(activity).run()
                }
            }
        }
    }

}
