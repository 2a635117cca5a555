package app.calibration

/** The side of the body a breast line belongs to, as the doctor facing the patient sees it. */
enum class Perspective {
    LEFT_DOCTOR_PERSPECTIVE,
    RIGHT_DOCTOR_PERSPECTIVE,
}
