package app.imaging

/** The sign-in error holder under the name the e-mail sign-in listener takes it by. */
typealias ConnectionStatusViewModel = ViewStateHolder
