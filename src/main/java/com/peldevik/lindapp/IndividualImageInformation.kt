/*
 * Holds one view's extrinsics, intrinsics and light estimate as float arrays, plus its bounding
 * box.
 */
package com.peldevik.lindapp

internal data class IndividualImageInformation (
    val extrinsics: FloatArray,
    val intrinsics: FloatArray,
    val lightEstimation: FloatArray,
    val boundingBox: IOsBoundingBox
)
