package app.imaging

/** Whether retrieving the Google credential failed; NONE shows nothing. */
enum class CredentialRetrievalState {
    NONE,
    GENERAL_ERROR,
}

typealias RequestPermissionOption = CredentialRetrievalState
