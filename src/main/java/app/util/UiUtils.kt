package app.util

/** Helpers that the minifier merged into one holder, under the name the decompiled Java callers use (ZoomPanAnimation). */
object UiUtils {
    /** [value] kept within [min]..[max] (kotlin.ranges' coerceIn, merged in here). */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
