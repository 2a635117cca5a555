package P4

/** The view models of the clinics map under the minified package name of app.imaging. */
typealias LocationViewModel = app.imaging.LocationViewModel
typealias ShareModelViewModel = app.imaging.ShareModelViewModel
