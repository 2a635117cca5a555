/*
 * Deletes a patient by id with an access token, as a Result.
 */
package com.peldevik.lindapp.network

interface DeletePatientDataSource {
    suspend fun deletePatient(patientId: String, accessToken: String): Result<Unit>
}
