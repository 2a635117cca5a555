/*
 * Converts optional color strings from SurgeonColorsRaw into packed ARGB integers, keeping every
 * field nullable so an absent color stays absent. fromRaw does all the conversion, and
 * plainBackground is copied through unchanged.
 */
package com.peldevik.lindapp.network

import android.graphics.Color

data class SurgeonColors(
    val primary: Int? = null,
    val onPrimary: Int? = null,
    val secondary: Int? = null,
    val onSecondary: Int? = null,
    val tertiary: Int? = null,
    val onTertiary: Int? = null,
    val surface: Int? = null,
    val surfaceVariant: Int? = null,
    val surfaceContainerLow: Int? = null,
    val surfaceContainer: Int? = null,
    val surfaceContainerHighest: Int? = null,
    val plainBackground: Boolean? = null
) {
    companion object {
        /**
         * A null raw object gives an instance with every field null, and a null field skips
         * parsing. Color.parseColor throws IllegalArgumentException on a string it cannot read,
         * such as "ff0000" without its leading '#', which ends the whole conversion.
         */
        fun fromRaw(rawSurgeonColors: SurgeonColorsRaw?): SurgeonColors {
            // Arguments are positional, so their order must match the constructor's field order.
            return SurgeonColors(
                rawSurgeonColors?.primary?.let { Color.parseColor(it) },
                rawSurgeonColors?.onPrimary?.let { Color.parseColor(it) },
                rawSurgeonColors?.secondary?.let { Color.parseColor(it) },
                rawSurgeonColors?.onSecondary?.let { Color.parseColor(it) },
                rawSurgeonColors?.tertiary?.let { Color.parseColor(it) },
                rawSurgeonColors?.onTertiary?.let { Color.parseColor(it) },
                rawSurgeonColors?.surface?.let { Color.parseColor(it) },
                rawSurgeonColors?.surfaceVariant?.let { Color.parseColor(it) },
                rawSurgeonColors?.surfaceContainerLow?.let { Color.parseColor(it) },
                rawSurgeonColors?.surfaceContainer?.let { Color.parseColor(it) },
                rawSurgeonColors?.surfaceContainerHighest?.let { Color.parseColor(it) },
                rawSurgeonColors?.plainBackground
            )
        }
    }
}
