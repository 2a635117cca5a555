package com.peldevik.lindapp

/** Where a clinic link was tapped; logged as "from" with "clinic_link_tapped". */
enum class ContactTarget {
    CLINIC_MAIN,
    CLINIC_ALTERNATIVE_FACE,
    CLINIC_ALTERNATIVE_BREAST;

    companion object {
        /** The names the main and simulation screens use. */
        @JvmField
        val MAIN = CLINIC_MAIN

        @JvmField
        val BREAST = CLINIC_ALTERNATIVE_BREAST
    }
}

typealias LinkSource = ContactTarget
typealias UrlOrigin = ContactTarget
