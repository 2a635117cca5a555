/*
 * Completion listener that reacts to one Play services task in one of three ways. The constructor
 * fixes kind, payload and context. Each branch casts payload and context to the types it needs, so
 * a mismatched pairing throws ClassCastException. Kind 0 turns a no-internet failure into a view
 * state and otherwise reports the error and shows a toast. Kind 1 logs a share event and shares
 * text carrying the surgeon code from the account document. Any other kind logs the review outcome
 * and, unless the flow is skipped, starts the Play Core dialog activity with a result receiver.
 */
package app.imaging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.analytics.AnalyticsHolder
import app.crash.CrashReporter
import app.reviewflow.ReviewHost
import com.google.firebase.firestore.DocumentSnapshot as AccountResult
import app.reviewflow.ReviewFlowState
import app.reviewflow.ReviewResultReceiver
import app.reviewflow.ReviewTaskResult
import app.screens.SignInToastAction
import app.text.BooleanStrings
import app.util.NoInternetException
import app.util3.CommonUtils
import com.peldevik.lindapp.ShareSource
import com.peldevik.lindapp.activities.MainActivity
import com.peldevik.lindapp.firebase.AccountInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity

/**
 * Shared task listener; [kind] selects the callback:
 * 0 = account/connection check, 1 = share the app, otherwise = in-app review flow.
 */
class TaskResultHandler(
    val kind: Int,
    val payload: Any?,
    val context: Any?
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                // A missing connection counts as expected, so it only sets the view state and is
                // neither reported nor toasted.
                if (task.exception is NoInternetException) {
                    (payload as ViewStateHolder).state.value =
                        ConnectionErrorReason.LIKELY_NO_INTERNET_CONNECTION
                } else {
                    // Any other outcome lands here, including success with a null exception; the
                    // exception is recorded only when present, but the toast is shown either way.
                    task.exception?.let { exception ->
                        CrashReporter.instance().record(exception)
                    }
                    (context as SignInToastAction).invoke()
                }
            }

            1 -> {
                // Connectivity failures are left unreported here too, but sharing still goes ahead
                // after a failure of any kind.
                if (task.exception != null
                    && task.exception !is NoInternetException
                ) {
                    CrashReporter.instance().record(task.exception!!)
                }
                val source = payload as ShareSource
                AnalyticsHolder.instance().logEvent(
                    "share_lindapp",
                    Bundle().apply {
                        putString(
                            "from",
                            when (source) {
                                ShareSource.ACCOUNT -> "account"
                                ShareSource.BREAST_SIMULATION -> "simulation_breast"
                                ShareSource.FACE_MORPHING -> "simulation_face"
                                ShareSource.OTHER_MAIN -> "main"
                                ShareSource.ABOUT_LINDAPP -> "about_lindapp"
                            }
                        )
                    }
                )
                // A failed task or a null result leaves the surgeon code null in the shared text.
                val accountInfo = (if (task.isSuccessful) task.getResult() as AccountResult? else null)?.toObject(AccountInfo::class.java)
                // Here context must be a Context; a null surgeon code is passed through unchanged.
                CommonUtils.shareText(context as Context, accountInfo?.surgeonCode, null)
            }

            else -> {
                val successful = task.isSuccessful
                // The event is logged before the failure check, so failed review requests are
                // counted too.
                AnalyticsHolder.instance().logEvent(
                    "in_app_review_flow_completed",
                    Bundle().apply {
                        putString("granted", BooleanStrings.format(successful))
                    }
                )
                if (!task.isSuccessful) {
                    return
                }
                val res: ReviewTaskResult = task.getResult() as ReviewTaskResult
                val host: ReviewHost = payload as ReviewHost
                val state: ReviewFlowState = res as ReviewFlowState
                // When skipFlow is set, the method returns without starting any activity.
                if (state.skipFlow) {
                    Tasks.forResult(null)
                    return
                }
                // A null context throws NullPointerException here because of the !! operator.
                val activity: MainActivity = (context as MainActivity?)!!
                // The wrapper activity gets three extras: the confirmation intent, the decor
                // view's current system UI visibility flags and a result receiver.
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", state.confirmationIntent)
                intent.putExtra(
                    "window_flags",
                    activity.getWindow().getDecorView().getWindowSystemUiVisibility()
                )
                val source: TaskCompletionSource<Void?> = TaskCompletionSource<Void?>()
                intent.putExtra(
                    "result_receiver",
                    ReviewResultReceiver(host.handler as Handler, source)
                )
                activity.startActivity(intent)
                source.getTask()
                return
            }
        }
    }
}
