/*
 * Carries patient and operation settings read under JSON keys, with every value held as a String,
 * numeric ones included.
 */
package com.peldevik.lindapp

import json.JsonKey

internal data class MetaData(
    @field:JsonKey("sourceApp") val sourceApp: String,
    @field:JsonKey("patientName") val patientName: String,
    @field:JsonKey("nippleDistance") val nippleDistance: String,
    @field:JsonKey("diameter") val diameter: String = "10.0",
    @field:JsonKey("operationType") val operationType: String,
    @field:JsonKey("imageFOV") val imageFov: String,
    @field:JsonKey("patientEmail") val patientEmail: String,
    @field:JsonKey("patientUid") val patientUid: String,
    @field:JsonKey("desiredCCs") val desiredCcs: String,
    @field:JsonKey("desiredCCsLeft") val desiredCcsLeft: String,
    @field:JsonKey("desiredCCsRight") val desiredCcsRight: String
)
