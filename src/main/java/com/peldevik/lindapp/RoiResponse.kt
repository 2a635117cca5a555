package com.peldevik.lindapp

/**
 * The answer to the return-on-investment feedback dialog. LATER is the dialog closed without an
 * answer (logged as "alert_closed").
 */
enum class RoiResponse {
    LATER,
    NOT_INTERESTED,
    MAYBE_LATER,
    BOOKED_CONSULTATION,
    BOOKED_SURGERY,
    SURGERY_DONE_ALREADY,
}
