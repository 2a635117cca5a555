package screen

/** The simulation's fit state under the name the option screen uses. */
typealias ScreenState = app.imaging.FitLoadState
