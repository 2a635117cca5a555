package model

/** A part of the app whose downloaded data an update step can refresh. */
enum class AppFeature {
    /** The clinics map (its clinic list, `surgeon/clinics.csv`). */
    SURGEON_LOCATOR,
}
