package app.util2

import java.io.File

/** True once the user has answered the ROI feedback dialog, which stores its time in [directory]. */
fun hasAdjustedFeedback(directory: File): Boolean = File(directory, "roi_feedback_time.txt").exists()
