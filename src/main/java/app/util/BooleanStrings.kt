package app.util

/** The analytics value helpers under the name this package's callers use. */
typealias BooleanStrings = app.analytics.BooleanStrings
