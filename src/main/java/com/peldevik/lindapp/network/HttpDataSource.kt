/*
 * Gives the app's network-facing data-source interfaces one implementation, built on a single
 * shared Volley request queue. Each override passes its arguments and that queue to a helper
 * function, inside runCatching, so thrown errors reach callers as a failed Result rather than an
 * exception. The private constructor means instances come from getInstance, which keeps one per
 * process.
 */
package com.peldevik.lindapp.network

import android.content.Context
import android.graphics.Bitmap
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util3.CommonUtils

/**
 * The constructor is private, so callers must go through getInstance and share the one queue.
 */
class HttpDataSource private constructor(context: Context) :
    MinimumVersionOnlineDataSourceInterface,
    NewUserDataSource,
    ClinicInformationHttpDataSource,
    DeletePatientDataSource {
    // Volley queue with a disk cache, created and started on first use.
    private val requestQueue by CommonUtils.createLazy { Volley.newRequestQueue(context) }


    override suspend fun postNewUser(
        user: NewUser,
        accessToken: String
    ): Result<NewPatientSuccessResponse> {
        // Suspends until the helper's request ends; an error it throws becomes a failed Result.
        return runCatching {
            httpPostNewUser(user, accessToken, requestQueue)
        }
    }

    override suspend fun getMinimumVersion(): Result<Int> {
        // The base URL comes from the "lindapp.backend" system property when set, otherwise the
        // built-in default, and is joined with MINIMUM_VERSION_RELATIVE_URL.
        val url =
            CommonUtils.joinPaths(System.getProperty("lindapp.backend", "https://service.example/"), MINIMUM_VERSION_RELATIVE_URL)
        return getMinimumVersion(url)
    }


    /**
     * This overload takes a ready URL, so code in the same module can query any endpoint; the
     * override above only builds the URL.
     */
    internal suspend fun getMinimumVersion(url: String): Result<Int> {
        return runCatching {
            httpGetMinimumVersionFromServer(url, requestQueue)
        }
    }

    override suspend fun downloadClinicInformation(
        encryptedSurgeonCode: String,
        languageCode: String
    ): Result<Triple<Coupon, Surgeon, List<Policy>>> {
        return runCatching {
            httpGetSurgeonInformationFromClinicCode(
                encryptedSurgeonCode,
                languageCode,
                requestQueue
            )
        }
    }

    override suspend fun downloadImage(imageUrl: String): Result<Bitmap> {
        return runCatching {
            // With two arguments this call cannot match the one-parameter member, so it resolves
            // to another downloadImage, not to itself.
            downloadImage(
                imageUrl,
                requestQueue
            )
        }
    }

    companion object {

        /** The request queue that the instance creates on first use. */
        fun createRequestQueue(context: Context): RequestQueue = Volley.newRequestQueue(context)

        const val MINIMUM_VERSION_RELATIVE_URL =
            "api/v2/patients/minimumVersion"

        @Volatile
        private var INSTANCE: HttpDataSource? = null

        fun getInstance(applicationContext: Context): HttpDataSource {
            // Double-checked locking: the @Volatile read skips the lock once INSTANCE is set, and
            // the second null check inside the lock stops two racing threads from each building an
            // instance.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: HttpDataSource(applicationContext)
                INSTANCE = instance
                instance
            }
        }
    }

    override suspend fun deletePatient(
        patientId: String,
        accessToken: String
    ): Result<Unit> {
        // Follows the same pattern as the other overrides, so a failed delete comes back as a
        // failed Result.
        return runCatching {
            httpDeletePatient(patientId, accessToken, requestQueue)
        }
    }
}
