package app.events

/** The main screen's UI guide events: the steps of its guide. */
typealias MainEvent = app.util2.SessionState.Step
