package com.peldevik.lindapp

/** Where the landing page was shared from (logged as "from" with the share event). */
enum class ShareSource {
    ACCOUNT,
    BREAST_SIMULATION,
    FACE_MORPHING,
    OTHER_MAIN,
    ABOUT_LINDAPP,
}

typealias ShareCallback = ShareSource
