package com.peldevik.lindapp

/** The screen that opened the clinics map ("activity_opened_from" extra). */
enum class ActivityOpenSource {
    FACE,
    MAIN,
    BREAST,
    NOTIFICATION,
}
