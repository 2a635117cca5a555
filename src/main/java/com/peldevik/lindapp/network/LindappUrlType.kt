/*
 * The kinds a link is sorted into, from INVALID to OTHER.
 */
package com.peldevik.lindapp.network

enum class LindappUrlType {
    INVALID,
    INSTAGRAM,
    FACEBOOK,
    WHATSAPP,
    WHATSAPP_READY_TO_OPEN,
    PHONE,
    BOOKING,
    OTHER
}
