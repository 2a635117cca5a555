package app.calibration

/** One of the four breast lines: which breast, and the photo it was found in. */
enum class BreastSide {
    LEFT_BREAST_FACING_RIGHT_BORDER,
    LEFT_BREAST_FACING_CAMERA,
    RIGHT_BREAST_FACING_CAMERA,
    RIGHT_BREAST_FACING_LEFT_BORDER;

    companion object {
        /** The names the geometry fit uses: the front photo, or the side photo of that breast. */
        @JvmField
        val LEFT_BREAST_FROM_FRONT = LEFT_BREAST_FACING_CAMERA

        @JvmField
        val RIGHT_BREAST_FROM_FRONT = RIGHT_BREAST_FACING_CAMERA

        @JvmField
        val LEFT_BREAST_FROM_SIDE = LEFT_BREAST_FACING_RIGHT_BORDER

        @JvmField
        val RIGHT_BREAST_FROM_SIDE = RIGHT_BREAST_FACING_LEFT_BORDER
    }
}

typealias BreastView = BreastSide
