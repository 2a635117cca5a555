package app.imaging

/**
 * Why a sign-in failed. The order matters: the sign-in dialog picks its texts by ordinal
 * (NONE shows nothing).
 */
enum class ConnectionErrorReason {
    NONE,
    TOO_MANY_REQUESTS_ERROR,
    GENERAL_SIGN_IN_ERROR,
    LIKELY_NO_INTERNET_CONNECTION,
}

typealias SignInDialogType = ConnectionErrorReason
