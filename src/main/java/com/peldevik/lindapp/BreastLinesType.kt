package com.peldevik.lindapp

/** The TensorFlow Lite models that TfliteModelLoader maps. */
enum class BreastLinesType {
    LANDMARK,
    SEGMENTATION,
    PROFILE,
    SIDE,
    INCR;

    companion object {
        /** The names the pipeline's tasks use. */
        @JvmField
        val LANDMARKS = LANDMARK

        @JvmField
        val BREAST_LINES_FRONT = PROFILE

        @JvmField
        val BREAST_LINES_SIDE = SIDE
    }
}
