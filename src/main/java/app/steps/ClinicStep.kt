package app.steps

/** A step of the clinics map's UI guide. */
typealias ClinicStep = app.ui.slider.UiGuideStep
