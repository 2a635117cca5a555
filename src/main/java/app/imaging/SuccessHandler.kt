package app.imaging

/** The success fan-out under the name the clinic code view model builds it by. */
typealias SuccessHandler = SuccessDispatcher
