/*
 * Wraps a single city name as a location value.
 */
package com.peldevik.lindapp.network

data class NewUserLocation(
    val city: String
)
