package app.imaging

/** The QR code scanner's state: NONE, or a sign-in with the scanned token that failed. */
enum class ModeState {
    NONE,
    SIGN_IN_ERROR,
}
