package app.core

/** The clinics map's UI guide steps under the name the contact sheet uses. */
typealias ScreenName = app.capture.CaptureEvent
