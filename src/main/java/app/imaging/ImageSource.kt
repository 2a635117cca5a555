package app.imaging

/** Where a patient photo came from. The order matters: camera code switches on the ordinal. */
enum class ImageSource {
    CAMERA_FRONT,
    CAMERA_BACK,
    GALLERY,
}
