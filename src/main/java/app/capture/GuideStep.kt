package app.capture

/**
 * The steps of the simulation screen's UI guide. `label` is the DataStore key that records whether
 * the step is still to be shown.
 */
enum class GuideStep(override val label: String) : app.ui.slider.GuideTarget {
    SLIDER_AREA("ui_guide_slider_area"),
    BOTTOM_SHEET_FOREHEAD("ui_guide_bottom_sheet_forehead"),
    CONTACT_CLINIC("ui_guide_contact_clinic"),
    APPLY_OPTION_BUTTON("ui_guide_apply_option_button"),
    SHARE_BUTTON("ui_guide_share_button");

    companion object {
        @JvmStatic
        fun count(): Int = entries.size
    }
}
