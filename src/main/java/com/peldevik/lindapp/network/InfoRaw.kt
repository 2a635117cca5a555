/*
 * Holds contact details, with Email required and the other fields nullable.
 */
package com.peldevik.lindapp.network

data class InfoRaw(
        val Email: String,
        val Name: NameRaw? = null,
        val Phone: String? = null,
        val Location: LocationRaw? = null,
        val Geolocation: GeolocationRaw? = null
)
