package app.events

/** An event of the home screen: one of its UI guide steps is due (see app.handlers.checkArgument). */
typealias MainEvent = app.util2.SessionState.Step
