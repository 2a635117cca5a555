package app.screens

/**
 * The dialog that the account screen shows: none, one of the three confirmations (delete the
 * account, delete photos and simulation, sign out), or the outcome of a deletion (network error,
 * sign-in again, failure).
 */
enum class DialogState {
    NONE,
    DELETE_CONFIRMATION,
    DELETE_PHOTOS_AND_SIMULATION_CONFIRMATION,
    SIGN_OUT_CONFIRMATION,
    NETWORK_ERROR,
    REAUTHENTICATE,
    DELETE_FAILED,
}

/** The dialog state under the name that the account deletion gives it. */
typealias DeletionState = DialogState
