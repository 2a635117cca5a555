package app.imaging

/**
 * Why downloading a clinic's information failed. The order matters: the error dialog picks its
 * texts by ordinal (NONE shows nothing).
 */
enum class ClinicErrorState {
    NONE,
    CLINIC_CODE_ISSUE,
    CLINIC_INFO_UNPARSABLE,
    DOWNLOADING_ERROR,
    GENERAL_ERROR,
}
