/*
 * Holds optional logo and portrait URL strings for a surgeon.
 */
package com.peldevik.lindapp.network

/**
 * All fields default to null, so any subset may be passed by name.
 */
data class SurgeonLogosRaw(
    val LogoURL: String? = null,
    val CircleLogoURL: String? = null,
    val PortraitURL: String? = null,
    val LogoIntroLeftURL: String? = null,
    val LogoIntroRightURL: String? = null,
    val LindappMapLogoLeftURL: String? = null,
    val LindappMapLogoRightURL: String? = null
)
