package P4

/** The clinics map notice under the minified package name of app.imaging. */
typealias MapDisclaimerState = app.imaging.MapDisclaimerState
