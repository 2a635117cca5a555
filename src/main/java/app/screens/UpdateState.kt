package app.screens

/** Where the update migrations stand: running, done, or done with a failed step. */
enum class UpdateState {
    IN_PROGRESS,
    SUCCESS,
    FATAL_ERROR,
}

/** The name that the update watcher and its version step use for [UpdateState]. */
typealias UpdateStatus = UpdateState
