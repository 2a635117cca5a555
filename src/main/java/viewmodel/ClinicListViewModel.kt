package viewmodel

/** The clinics map's notice state under the name the map screen content uses. */
typealias ClinicListViewModel = app.imaging.MapDisclaimerState
