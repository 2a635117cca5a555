package com.peldevik.lindapp

/** The kind of clinic detail opened from the map (logged as "kind"). */
enum class ClinicInfoKind {
    Phone,
    Email,
    Location,
    Website,
}
