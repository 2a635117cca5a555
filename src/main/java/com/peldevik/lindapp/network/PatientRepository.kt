/*
 * Deletes a patient through a data source and removes the locally stored patient folder, as two
 * independent calls whose order the caller chooses. The secondary constructor derives both
 * dependencies from an application Context: its filesDir and the shared HttpDataSource instance.
 */
package com.peldevik.lindapp.network

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File

import r4.r_2

class PatientRepository(
    private val filesDir: File,
    private val deletePatientDataSource: DeletePatientDataSource
) {
    constructor(applicationContext: Context) : this(
        applicationContext.filesDir,
        HttpDataSource.getInstance(applicationContext)
    )

    suspend fun deletePatient(
        patientId: String,
        bearerToken: String
    ): Result<Unit> {

        // Every getOrElse branch returns, so control passes this call only when the data source
        // succeeded, and its value is discarded.
        deletePatientDataSource.deletePatient(patientId, bearerToken)
            .getOrElse { error ->
                when (error) {
                    is r_2 -> {
                        // the nested field holds the HTTP status code
                        when (error.a.a) {
                            // Statuses 404 and 401 map to dedicated failure types without being
                            // reported to Crashlytics.
                            404 -> return Result.failure(DeletionExceptions.NoConnectionException())
                            401 -> return Result.failure(DeletionExceptions.InvalidBearerTokenException())

                            else -> {
                                // Any other status, e.g. 500, is recorded and logged with its
                                // code, then surfaces as GeneralException.
                                FirebaseCrashlytics.getInstance().recordException(error)
                                FirebaseCrashlytics.getInstance()
                                    .log("PatientRepository.deletePatient status code: ${error.a.a}")
                                return Result.failure(DeletionExceptions.GeneralException())
                            }
                        }
                    }

                    else -> {
                        // Errors without a status are also reported, so every failure this method
                        // returns is a DeletionExceptions type.
                        FirebaseCrashlytics.getInstance().log("PatientRepository.deletePatient")
                        FirebaseCrashlytics.getInstance().recordException(error)
                        return Result.failure(DeletionExceptions.GeneralException())
                    }
                }
            }

        return Result.success(Unit)
    }

    fun deletePhotosAndSimulations(): Boolean {
        // An absent folder means nothing to delete and counts as success.
        val patientFolder = File(filesDir, "patient")
        if (!patientFolder.exists()) {
            return true
        }

        // deleteRecursively can remove part of the tree and still return false; that result is
        // reported and then passed back.
        val success = patientFolder.deleteRecursively()
        if (!success) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Failed to delete patient folder"))
        }

        return success
    }
}
