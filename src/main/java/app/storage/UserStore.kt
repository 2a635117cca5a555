package app.storage

/** The store of the last signed-in e-mail under the name the e-mail sign-in uses. */
typealias UserStore = app.common.AppHelpers
