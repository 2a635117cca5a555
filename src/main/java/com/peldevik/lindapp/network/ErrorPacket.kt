/*
 * A status code together with the Error entries reported with it.
 */
package com.peldevik.lindapp.network

data class ErrorPacket(
    val statusCode: Int,
    val errors: ArrayList<Error>
)
