package app.capture

import app.ui.slider.GuideTarget

/**
 * The steps of the clinics map's UI guide, in the order they are shown. `label` (also `value`) is the
 * DataStore key that records whether the step is still to be shown.
 */
enum class CaptureEvent(override val label: String) : GuideTarget {
    MARKER("ui_guide_map_marker"),
    LIST_ITEM("ui_guide_map_list_item"),
    SURGEON_CONTACT_OPTIONS("ui_guide_surgeon_contact_options");

    val value: String get() = label
}
