/*
 * Holds three intrinsic FloatArray matrices, for the right image border, the camera and the left
 * image border.
 */
package com.peldevik.lindapp.simulation.packets

data class IntrinsicMatrices(
    val fromPatientFacingRightImageBorder: FloatArray,
    val fromPatientFacingCamera: FloatArray,
    val fromPatientFacingLeftImageBorder: FloatArray,
)
