package app.imaging

/** The overlay of the patient-images screen: none, the privacy hint, or the crop in progress. */
enum class CropStage {
    NONE,
    SHOW_PRIVACY_HINT,
    LOADING_IMAGE_CROP,
}
