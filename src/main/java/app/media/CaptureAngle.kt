package app.media

/**
 * The three patient photos, named by the way the patient faces: the camera, or the left or right
 * border of the image.
 */
enum class CaptureAngle {
    PATIENT_FACING_CAMERA,
    PATIENT_FACING_LEFT_IMAGE_BORDER,
    PATIENT_FACING_RIGHT_IMAGE_BORDER;

    /** The value logged as "perspective". */
    val analyticsName: String get() = name.lowercase()

    fun perspectiveName(): String = analyticsName
}
