package app.imaging

/** The state of the breast fit (or of loading a saved fit) shown by the simulation screen. */
enum class FitLoadState {
    NONE,
    LOADING,
    LOAD_FIT_ERROR,
    ML_MODEL_LOAD_ERROR,
    FIT_ATTEMPTED_WITHOUT_PATIENT_IMAGES,
    GENERAL_ERROR,
    SHARE_SCREENSHOT_ERROR,
}
