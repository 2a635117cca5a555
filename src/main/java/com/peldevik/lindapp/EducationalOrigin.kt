package com.peldevik.lindapp

/** The screen that opened the educational content list ("activity_opened_from" extra). */
enum class EducationalOrigin {
    MAIN,
}
