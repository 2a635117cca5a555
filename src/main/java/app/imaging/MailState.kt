package app.imaging

/** The home screen's dialog: the privacy hint about the stored e-mail, or the clinic's links. */
enum class MailState {
    NONE,
    PRIVACY_HINT,
    CLINIC_LINKS,
}
