package app.screens

/** The dialog that the account screen shows: a confirmation before an action, or why an action failed. */
enum class ScreenStatus {
    NONE,
    DELETE_CONFIRMATION,
    DELETE_PHOTOS_AND_SIMULATION_CONFIRMATION,
    SIGN_OUT_CONFIRMATION,
    NETWORK_ERROR,
    REAUTHENTICATE,
    DELETE_FAILED,
}

/** The names that the account screen's callers give [ScreenStatus]. */
typealias DialogState = ScreenStatus
typealias DeletionState = ScreenStatus
typealias BottomSheetConfig = ScreenStatus
