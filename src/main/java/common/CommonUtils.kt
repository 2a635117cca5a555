package common

/** Offset packing and the argument check that MapHelper reaches under this holder's name. */
object CommonUtils {
    /** Two floats packed into one Long, as Compose packs an Offset (x in the high bits). */
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun checkArgument(errorMessage: String?, expression: Boolean) = app.util2.AppUtils.checkArgument(errorMessage, expression)
}
