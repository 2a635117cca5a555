package app.fontscale

import app.math.interpolate

/**
 * Converts between sp and dp font scale values by interpolating over two lookup tables of
 * equal, nonzero length.
 *
 * @param fromSpValues SP font scale values
 * @param toDpValues DP font scale values
 */
internal class LookupFontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : FloatConverter {

    /**
     * A mismatched or empty pair fails here with IllegalArgumentException, when the converter is
     * built rather than when a value is looked up.
     */
    init
    {
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun toSp(dpScale: Float): Float =
        interpolate(dpScale, toDpValues, fromSpValues)

    /**
     * The same two tables serve both directions; toSp only swaps which one is the input axis.
     */
    override fun toDp(spScale: Float): Float =
        interpolate(spScale, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other == null) return false
        if (other !is LookupFontScaleConverter) return false

        // FloatArray == compares identity, so the contents are compared instead.
        if (!fromSpValues.contentEquals(other.fromSpValues)) return false
        if (!toDpValues.contentEquals(other.toDpValues)) return false

        return true
    }

    override fun hashCode(): Int
    {
        // Built from the same two array contents that equals compares, so equal converters hash
        // alike.
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString() =
        "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, " +
        "toDpValues=${toDpValues.contentToString()}}"
}
