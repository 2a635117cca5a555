package app.capture

import app.ui.slider.GuideTarget

/**
 * The capture screen's buttons that its UI guide explains, in the guide's order. `label` is the DataStore key that
 * records whether the step is still to be shown.
 */
enum class PatientImageAction(override val label: String) : GuideTarget {
    SWAP_CAMERA("ui_guide_swap_camera"),
    FACE_COVER("ui_guide_face_cover"),
    GALLERY("ui_guide_gallery"),
    CAPTURE("ui_guide_capture"),
}
