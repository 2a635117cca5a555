package app.imaging

/** Why the simulation video could not be made, or the clinic's page not opened. */
enum class VideoCaptureError {
    NONE,
    VIDEO_TAKING_ERROR,
    NETWORK_ERROR,
}

typealias SimulationError = VideoCaptureError
