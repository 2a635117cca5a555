package app.events

/** An event of the clinics map screen: one of its UI guide steps is due (see app.handlers.checkArgument). */
typealias ClinicsMapEvent = app.capture.CaptureEvent
