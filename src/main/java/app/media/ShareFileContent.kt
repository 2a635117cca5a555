package app.media

import com.peldevik.lindapp.AnalyticsLogger
import com.peldevik.lindapp.RoiResponse
import java.io.File
import java.util.concurrent.TimeUnit

/** How long an answer to the return-on-investment feedback dialog keeps the dialog away. */
private val ROI_FEEDBACK_PAUSE_MS = TimeUnit.DAYS.toMillis(30)

/**
 * The answer to the return-on-investment feedback dialog (kept in [directory]'s
 * roi_feedback_time.txt as the time, in epoch milliseconds, until which the dialog is not asked
 * again), logged, after which [onDone] closes the dialog.
 */
class ShareFileContent(private val directory: File, private val onDone: () -> Unit) : (RoiResponse) -> Unit {
    override fun invoke(response: RoiResponse) {
        AnalyticsLogger.logRoiFeedback(response)
        File(directory, "roi_feedback_time.txt").writeText((System.currentTimeMillis() + ROI_FEEDBACK_PAUSE_MS).toString())
        onDone()
    }
}
