/*
 * Holds La and Lo as strings; toString prints both in the GeolocationRaw(La=..., Lo=...) form.
 */
package com.peldevik.lindapp.network

data class GeolocationRaw(
    val La: String,
    val Lo: String
) {
    override fun toString(): String {
        return "GeolocationRaw(La=$La, Lo=$Lo)"
    }
}
