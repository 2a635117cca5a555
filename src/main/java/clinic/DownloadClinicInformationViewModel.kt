package clinic

/** The clinic code screen's view model under the name the map helpers (clinic information) take it by. */
typealias DownloadClinicInformationViewModel = app.imaging.ClinicCodeViewModel
