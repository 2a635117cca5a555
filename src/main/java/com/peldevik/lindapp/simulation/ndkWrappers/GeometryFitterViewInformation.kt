package com.peldevik.lindapp.simulation.ndkWrappers

/**
 * This class wraps kind of a snapshot of the information from which a view is taken
 * during the geometry fitting.
 * imgAddress points to the CvMat input image.
 * trackerPoints are the coordinates of the landmarks.
 * angle: 0 when it is a patient-facing camera picture, +/- 90 when it is an image border picture.
 * fov is the field of view.
 * breastLineMaskLeftAddress and breastLineMaskRightAddress are the pointers to the CvMat
 * of the respective breast line mask.
 * segmentationMaskAddress is a pointer to the CvMat of the segmentation mask.
 */
internal data class GeometryFitterViewInformation(
    val trackerPoints: DoubleArray,
    val imgAddress: Long,
    val angle: Int,
    val fov: Int,
    val breastLineMaskLeftAddress: Long,
    val breastLineMaskRightAddress: Long,
    val segmentationMaskAddress: Long
)
