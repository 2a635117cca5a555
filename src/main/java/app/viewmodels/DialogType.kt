package app.viewmodels

/** The clinic download's error under the name the clinic code screen's body takes it by. */
typealias DialogType = app.imaging.ClinicErrorState
