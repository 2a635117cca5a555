package com.peldevik.lindapp

/** What went wrong while reading the camera details for the field-of-view analytics. */
enum class CaptureFailure {
    NONE,
    CAMERA_ID,
    ACTIVE_ARRAY,
    PIXEL_ARRAY,
    FOCAL_LENGTHS_NULL,
    FOCAL_LENGTHS_EMPTY,
    DEFAULT_ORIENTATION,
    ROTATION,
    PHYSICAL_SIZE_AND_AXIS_PROBLEM,
}

typealias FovError = CaptureFailure
