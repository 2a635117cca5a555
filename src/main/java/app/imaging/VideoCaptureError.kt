package app.imaging

/** Why the simulation video could not be made. */
enum class VideoCaptureError {
    NONE,
    VIDEO_TAKING_ERROR,
}
