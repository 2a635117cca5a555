/*
 * Raw custom policy where policyId, type and both required-for flags must be present, while name
 * and the other fields may be null.
 */
package com.peldevik.lindapp.network

data class CustomPolicyRaw(
    val policyId: String,
    val name: String?,
    val type: String,
    val implicit: Boolean? = null,
    val description: String? = null,
    val url: String? = null,
    val requiredForAllPatients: Boolean,
    val requiredForNewPatients: Boolean,
    val hideInRegistrationForm: Boolean? = null
)
