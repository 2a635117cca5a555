package P4

/** The task listeners of app.imaging under their minified names. */
typealias h_2 = app.imaging.SuccessDispatcher
typealias i_2 = app.imaging.FailureHandler
