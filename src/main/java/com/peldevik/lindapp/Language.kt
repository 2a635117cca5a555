package com.peldevik.lindapp

/**
 * The view mode of a simulation: the model laid over the patient's photo (AR) or the model alone
 * (THREE_D). Not a language, despite the name.
 */
enum class Language {
    AR,
    THREE_D,
}

typealias DisplayMode = Language
typealias ViewMode = Language
typealias AppLocale = Language
