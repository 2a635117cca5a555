/*
 * Holds a surgeon's color values as nullable strings, plus a nullable plainBackground flag.
 */
package com.peldevik.lindapp.network

/**
 * No field has a default, so callers must pass all twelve, null included.
 */
data class SurgeonColorsRaw(
    val primary: String?,
    val onPrimary: String?,
    val secondary: String?,
    val onSecondary: String?,
    val tertiary: String?,
    val onTertiary: String?,
    val surface: String?,
    val surfaceVariant: String?,
    val surfaceContainerLow: String?,
    val surfaceContainer: String?,
    val surfaceContainerHighest: String?,
    val plainBackground: Boolean?
)
