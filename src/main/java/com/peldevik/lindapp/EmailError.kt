package com.peldevik.lindapp

/** A problem found in an entered e-mail address. */
enum class EmailError {
    INVALID_EMAIL,
}
