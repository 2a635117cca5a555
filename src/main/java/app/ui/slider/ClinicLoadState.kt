package app.ui.slider

/**
 * The status of one step in a progress list. The order matters: StatusRow picks the icon by
 * ordinal.
 */
enum class ClinicLoadState {
    LOADING,
    FINISHED,
    FAILED,
}
