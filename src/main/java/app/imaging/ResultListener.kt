/*
 * Task completion listener whose untyped constructor arguments are reinterpreted according to
 * kind. Kind 0 finishes the Google ID sign-in started by CredentialViewModel, passing the account
 * id to the success callback, or id and token to the failure callback. Any other kind runs a
 * continuation on the finished task and pushes its result or exception into a
 * TaskCompletionSource.
 */
package app.imaging

import app.callbacks.DispatchingBiAction
import app.googleid.GoogleIdCredential
import app.screens.WelcomeCallbacks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Arguments that don't match the casts for the chosen kind fail with ClassCastException inside
 * onComplete.
 */
class ResultListener(
    private val callback: Any,
    private val result: Any,
    private val failureCallback: Any,
    private val kind: Int,
) : OnCompleteListener<Any> {
    override fun onComplete(p0: Task<Any>) {
        when (kind) {
            0 -> {
                val successful = p0.isSuccessful
                val data = result as GoogleIdCredential
                val credential = data.id
                if (successful) {
                    (callback as WelcomeCallbacks).invoke(credential)
                } else {
                    (failureCallback as DispatchingBiAction).invoke(credential, data.idToken)
                }
            }
            else -> {
                val continuation = result as Continuation<Any?, Any>
                val taskCompletionSource = failureCallback as TaskCompletionSource<Any>
                val task = callback as com.google.firebase.storage.c_2
                try {
                    val continuationResult = continuation.then(task)

                    // Sets the result only while the source is still incomplete, so an earlier
                    // result or exception is not overwritten.
                    if (!taskCompletionSource.getTask().isComplete) {
                        taskCompletionSource.setResult(continuationResult)
                    }
                } catch (e: RuntimeExecutionException) {
                    // A RuntimeExecutionException wraps a failed task read through getResult;
                    // unwrapping hands the source the underlying cause when that cause is an
                    // Exception.
                    val cause = e.cause
                    if (cause is Exception) {
                        taskCompletionSource.setException(cause)
                    } else {
                        taskCompletionSource.setException(e)
                    }
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
        }
    }
}
