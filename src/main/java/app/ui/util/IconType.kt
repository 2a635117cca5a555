package app.ui.util

/** The icon style under the name the sheet item colours use. */
typealias IconType = app.media.ToolType
