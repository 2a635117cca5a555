package P4

/** The view models of the QR code scanner under the minified package name of app.imaging. */
typealias ClinicCodeViewModel = app.imaging.ClinicCodeViewModel
typealias ModeStateViewModel = app.imaging.ModeStateViewModel

/** The clinic download's view model under the name the download screen takes it by. */
typealias l_2 = app.imaging.ClinicCodeViewModel
