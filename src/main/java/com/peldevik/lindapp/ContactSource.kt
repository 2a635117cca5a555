package com.peldevik.lindapp

/**
 * The screen a web page or link was opened from. The name travels as the "from" extra of
 * WebViewActivity, which reads it back with valueOf.
 */
enum class ContactSource {
    NOTIFICATION,
    MAIN,
    SURGEON_MAP,
    ABOUT_LINDAPP,
    EDUCATIONAL_CONTENT,
    REGISTER_MAIL_PASSWORD,
    SIMULATION,
}

typealias LinkScreen = ContactSource
typealias ScreenType = ContactSource
typealias Screen = ContactSource
