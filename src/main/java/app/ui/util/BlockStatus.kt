package app.ui.util

/** The step status under the name StatusRow's file uses. */
typealias BlockStatus = app.ui.slider.ClinicLoadState
