package markers

/** A clinic that the clinics map's camera is asked to go to, or none. */
typealias MarkerSelection = app.ui.util.CameraRequest?
