package app.calibration

import app.media.Vector2

/** The 55 landmarks detected in each of the three cropped patient photos, in crop pixels. */
class Landmarks {
    lateinit var landmarksPatientFacingRightImageBorder: Array<Vector2>
    lateinit var landmarksPatientFacingCamera: Array<Vector2>
    lateinit var landmarksPatientFacingLeftImageBorder: Array<Vector2>
}
