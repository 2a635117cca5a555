package prefs

/** The store of the last signed-in user's e-mail under the name the QR code sign-in uses. */
typealias PreferenceStore = app.common.AppHelpers
