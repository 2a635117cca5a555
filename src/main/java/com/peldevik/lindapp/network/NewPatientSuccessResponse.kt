/*
 * Pairs a patient id string with a token string in one value.
 */
package com.peldevik.lindapp.network

data class NewPatientSuccessResponse(val id: String, val token: String)
