/*
 * Groups three views' capture data under JSON keys Left, Right and Front, with Left and Right
 * stored in properties naming the opposite side.
 */
package com.peldevik.lindapp

import json.JsonKey

internal class ImageMetaData(
    @field:JsonKey("Left") val patientFacingRightImageBoundary: IndividualImageInformation,
    @field:JsonKey("Right") val patientFacingLeftImageBoundary: IndividualImageInformation,
    @field:JsonKey("Front") val patientFacingCamera: IndividualImageInformation)
