package com.peldevik.lindapp

/** The part of the simulation screen a closed guide bubble pointed at. */
enum class GuideHighlight {
    CONTACT,
}
