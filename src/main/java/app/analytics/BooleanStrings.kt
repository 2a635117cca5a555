package app.analytics

import com.google.firebase.analytics.ParametersBuilder

/**
 * Analytics values are strings. A Boolean is logged as "true" or "false"; durations and pixel
 * sizes are logged beside their exact value in bins such as "4_to_6", so that reports can group
 * them.
 */
object BooleanStrings {
    @JvmStatic
    fun format(value: Boolean): String = if (value) "true" else "false"

    @JvmStatic
    fun fromBoolean(value: Boolean): String = format(value)

    @JvmStatic
    fun asString(value: Boolean): String = format(value)

    @JvmStatic
    fun toValue(value: Boolean): String = format(value)

    @JvmStatic
    fun toPropertyValue(value: Boolean): String = format(value)

    @JvmStatic
    fun toBooleanString(value: Boolean): String = format(value)

    /** The bin of [width] units that holds [value], e.g. 7 with width 3 gives "6_to_9". */
    @JvmStatic
    fun binOf(width: Long, value: Long): String {
        val start = Math.floorDiv(value, width) * width
        return "${start}_to_${start + width}"
    }

    /** A duration in milliseconds, binned in whole seconds: bins of [seconds] seconds. */
    @JvmStatic
    fun formatBinned(seconds: Int, durationMillis: Long): String = binOf(seconds.toLong(), durationMillis / 1000)

    @JvmStatic
    fun bin(seconds: Int, durationMillis: Long): String = formatBinned(seconds, durationMillis)

    @JvmStatic
    fun binnedDuration(seconds: Int, durationMillis: Long): String = formatBinned(seconds, durationMillis)

    /** The place of a clinic as event parameters; values that are unknown are left out. */
    @JvmStatic
    fun fillClinic(parameters: ParametersBuilder, city: String?, country: String?, postalCode: String?, latitude: Double?, longitude: Double?) {
        city?.let { parameters.param("city", it) }
        country?.let { parameters.param("country", it) }
        postalCode?.let { parameters.param("postal_code", it) }
        latitude?.let { parameters.param("latitude", it) }
        longitude?.let { parameters.param("longitude", it) }
    }

    /** The same parameters on the ktx builder (the clinic map's callers build that one). */
    @JvmStatic
    fun fillClinic(parameters: com.google.firebase.analytics.ktx.ParametersBuilder, city: String?, country: String?, postalCode: String?, latitude: Double?, longitude: Double?) {
        city?.let { parameters.param("city", it) }
        country?.let { parameters.param("country", it) }
        postalCode?.let { parameters.param("postal_code", it) }
        latitude?.let { parameters.param("latitude", it) }
        longitude?.let { parameters.param("longitude", it) }
    }
}

fun Boolean.toAnalyticsString(): String = BooleanStrings.format(this)

/** A size in pixels, in bins of 100 pixels. */
fun Int.toRoundedString(): String = BooleanStrings.binOf(100L, toLong())
