package scanner

/** The QR code scanner's state under the name the sign-in listener uses. */
typealias ScanStatus = app.imaging.ModeState
