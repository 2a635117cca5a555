package clinic

/** The clinic download failure under the name the map helpers use. */
typealias DialogType = app.imaging.ClinicErrorState
