// Stand-ins for the in-app review library's internals that the minifier merged into app.imaging.TaskResultHandler
// (its launch of the review dialog): the manager's handler, the review flow's answer and the dialog's result receiver.
package app.reviewflow

import android.app.PendingIntent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.google.android.gms.tasks.TaskCompletionSource

/** The review manager: the handler that the dialog's answer comes back on. */
class ReviewHost(@JvmField val handler: Handler?)

/** The review flow's answer: the review dialog's confirmation intent, or a flow to skip (no dialog). */
class ReviewFlowState(@JvmField val confirmationIntent: PendingIntent?, @JvmField val skipFlow: Boolean)

typealias ReviewTaskResult = ReviewFlowState

/** Completes the launch task when the review dialog reports back. */
class ReviewResultReceiver(handler: Handler?, private val source: TaskCompletionSource<Void?>) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        source.trySetResult(null)
    }
}
