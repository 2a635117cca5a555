package app.imaging

/** The contact screen's state while the patient information is packed for the clinic. */
enum class FormMode {
    NONE,
    LOADING,
    ERROR_WHEN_CREATING_ARBREA_FILE,
}
