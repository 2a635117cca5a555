package com.peldevik.lindapp

/** The kind of an acknowledged simulation guide step. */
enum class GuideStepKind {
    SHARE,
}
