package app.imaging

/** Why the clinics map shows a notice instead of (or beside) its clinics; NONE when all is well. */
enum class MapDisclaimerState {
    NONE,
    NETWORK_ISSUE,
    CSV_FILE_PROBLEM,
    USER_SHOULD_NOT_SEE_MAP,
    GENERAL_ERROR,
}

typealias LocationFilter = MapDisclaimerState
