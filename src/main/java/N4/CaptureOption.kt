package N4

/** The clinics map's UI guide steps under their minified name. */
typealias CaptureOption = app.capture.CaptureEvent
