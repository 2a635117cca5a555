package app.screens

/** The state of reporting an image: nothing yet, sent, or reported before. */
enum class ReportState {
    NONE,
    REPORT_SENT,
    ALREADY_REPORTED,
}

/** The report state under the name the image preview uses. */
typealias ImagePreviewState = ReportState
