package com.peldevik.lindapp

/** The screen that opened the contact-the-clinic screen ("from_what_activity" extra). */
enum class ContactOrigin {
    MAIN,
    FACE,
    BREAST,
}
