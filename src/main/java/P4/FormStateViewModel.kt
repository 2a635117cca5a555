package P4

/** The contact screen's view model under the minified package name of app.imaging. */
typealias FormStateViewModel = app.imaging.FormStateViewModel
