package app.imaging

/** Where a captured photo is on its way to being kept. */
enum class ConfirmState {
    IDLE,
    AWAITING_USER_CONFIRMATION_OF_LANDMARKS,
    SHOWING_ANIMATION,
}
