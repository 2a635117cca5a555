package app.imaging

/** Whether the main screen shows the privacy hint about the stored e-mail. */
enum class MailState {
    NONE,
    PRIVACY_HINT,
}
