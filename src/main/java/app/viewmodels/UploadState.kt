package app.viewmodels

/** The state of the video on the share screen: fine, or not there (an internal error). */
enum class UploadState {
    NONE,
    INTERNAL_ERROR,
}
