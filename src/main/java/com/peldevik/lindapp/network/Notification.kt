/*
 * Pairs a server-supplied name with a message text.
 */
package com.peldevik.lindapp.network

data class Notification(
    val nameFromServer: String,
    val message: String
)
