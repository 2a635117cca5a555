package com.peldevik.lindapp

import com.google.gson.annotations.SerializedName

/**
 * allows parsing json to object with field nippleDistance
 */
private class PatientMetaData(
    @SerializedName("nippleDistance") private val nippleDistance: String
) {
    /**
     * Throws NumberFormatException when the string is not a number.
     */
    val nippleToNippleDistance
        get() = nippleDistance.toFloat()
}
