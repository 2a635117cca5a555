package app.imaging

/** The dialog the share model shows after a clinic link was used. */
enum class ShareState {
    NONE,
    ROI_FEEDBACK,
    ASK_USER_TO_SHARE_MODEL,
}
