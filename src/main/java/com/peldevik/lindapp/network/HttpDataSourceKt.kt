/*
 * Wraps callback-style requests as suspend functions: each builds a request with a success and an
 * error listener, makes coroutine cancellation cancel that request, then hands it to the given
 * queue through a(). Success listeners turn the response into a typed result and resume the
 * continuation; error listeners resume it with an exception, usually after passing the URL or an
 * ID to x6.d_2.a(). URLs are URL_BASE joined with the path constants, and every request built on
 * s4.h_2 sends the x-App-Version header. The clinic-code lookup swaps raw failures for
 * ClinicInformationExceptions so callers can tell a rejected code from other errors.
 */
package com.peldevik.lindapp.network

import android.graphics.Bitmap
import android.widget.ImageView
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util3.joinPaths

/**
 * The JVM system property lindapp.backend overrides the base URL; without it the default shown
 * here is used.
 */
private val URL_BASE = System.getProperty("lindapp.backend", "https://api.example/")
private const val JSON_CONTENT_TYPE = "application/json"
private const val JSON_X_APP_VERSION = "LA-131"
private const val API_PATH_USERS_REFER = "api/v2/users/refer/"
private const val API_PATH_PATIENTS_NEW = "api/v2/patients/new"
private const val API_PATH_PATIENTS = "api/v2/patients/"
private const val UPDATE_CHECKER_CACHE_TTL_MILLIS = 10 * 1000L // 10 seconds

@Suppress("UNCHECKED_CAST")
suspend fun httpGetMinimumVersionFromServer(url: String, requestQueue: r4.m_2): Int =
    suspendCancellableCoroutine { continuation ->
        val successListener = { response: String ->
            try {
                // If the first parse throws, a second attempt is made; a failure of either attempt
                // ends in the outer catch, which resumes with that exception.
                val result =
                    try {
                        (I7.d_2().b(
                            MinimumVersionResponseRaw::class.java,
                            response
                        ) as MinimumVersionResponseRaw).android
                    } catch (exceptionPrimary: Exception) {
                        // With exactly two closing braces, parse only up to the first one
                        val parenthesisCount = response.count { it == '}' }

                        // Any other count of closing braces gives up and rethrows the first parse
                        // error rather than the error of a guessed fix.
                        if (parenthesisCount != 2) {
                            throw exceptionPrimary
                        }

                        // For example, with the response {"android":5}{"x":1} the first '}' is at
                        // index 12, so the kept prefix is the 13 characters {"android":5}.
                        val parenthesisEndIndex = response.indexOf('}') + 1
                        val correctedJson = response.substring(0, parenthesisEndIndex)
                        (I7.d_2().b(
                            MinimumVersionResponseRaw::class.java,
                            correctedJson
                        ) as MinimumVersionResponseRaw).android
                    }

                continuation.resume(result)
            } catch (exception: Exception) {
                x6.d_2.a().apply {
                    this.b("url: $url")
                    this.b("response: $response")
                }.c(exception)

                continuation.resumeWithException(exception)
            }
        }

        // Errors of type r4.i_2 or r4.d_2 skip the x6 call, but the coroutine still resumes with
        // them.
        val errorListener = errorListener@{ error: r4.r_2 ->
            if (error !is r4.i_2 && error !is r4.d_2) {
                x6.d_2.a().apply {
                    this.b("url: $url")
                }.c(error)
            }

            continuation.resumeWithException(error)
        }

        val request = object : s4.h_2(
            0,
            url,
            successListener,
            errorListener
        ) {
            // Unlike the other requests, this one sends only the version header and no
            // Content-Type.
            override fun getHeaders(): MutableMap<String, String> = hashMapOf<String, String>(
                "x-App-Version" to JSON_X_APP_VERSION
            )

            // A cached entry is returned with both e and f set to now plus 10,000 ms, so a check
            // at time T carries T + 10,000 in both fields; no entry stays null.
            override fun getCacheEntry(): r4.b_2? {
                return super.getCacheEntry()?.apply {
                    e = System.currentTimeMillis() + UPDATE_CHECKER_CACHE_TTL_MILLIS
                    f = e
                }
            }
        }

        continuation.invokeOnCancellation { request.cancel() }

        requestQueue.a(request)
    }

@Suppress("UNCHECKED_CAST")
suspend fun httpPostNewUser(
    newUser: NewUser,
    language: String,
    requestQueue: r4.m_2
): NewPatientSuccessResponse = suspendCancellableCoroutine { continuation ->
    val languageStr = language.lowercase()
    // The language is lowercased first, so "EN" gives api/v2/patients/new?language=en joined onto
    // URL_BASE.
    val url = joinPaths(URL_BASE, API_PATH_PATIENTS_NEW + "?language=$languageStr")

    val successListener = { response: String ->
        try {
            // A body that can't be read as NewPatientSuccessResponse resumes the caller with that
            // parse exception.
            val result =
                I7.d_2().b(NewPatientSuccessResponse::class.java, response) as NewPatientSuccessResponse

            continuation.resume(result)
        } catch (exception: Exception) {
            x6.d_2.a().c(exception)
            continuation.resumeWithException(exception)
        }
    }

    val errorListener = { error: r4.r_2 ->
        x6.d_2.a().c(error)
        continuation.resumeWithException(error)
    }

    val request = object : s4.h_2(
        1,
        url,
        successListener,
        errorListener
    ) {
        override fun getHeaders(): MutableMap<String, String> {
            return hashMapOf(
                "Content-Type" to JSON_CONTENT_TYPE,
                "x-App-Version" to JSON_X_APP_VERSION
            )
        }

        // The body is rebuilt from newUser on each call and encoded as UTF-8 bytes.
        override fun getBody(): ByteArray {
            val json = I7.d_2().e(newUser)

            return json.toByteArray(Charsets.UTF_8)
        }
    }

    continuation.invokeOnCancellation { request.cancel() }

    requestQueue.a(request)
}

@Suppress("UNCHECKED_CAST")
suspend fun httpGetSurgeonInformationFromClinicCode(
    clinicCode: String,
    language: String,
    requestQueue: r4.m_2
): Triple<Coupon, Surgeon, List<Policy>> = suspendCancellableCoroutine { continuation ->
    val languageStr = language.lowercase()
    // clinicCode goes into the path exactly as given, before the language query.
    val url =
        joinPaths(URL_BASE, API_PATH_USERS_REFER + clinicCode + "?language=$languageStr")

    val successListener = { response: String ->
        try {
            val result =
                I7.d_2().b(ClinicCodeResponseRaw::class.java, response) as ClinicCodeResponseRaw

            val couponRaw = result.coupon
            val surgeonRaw = result.surgeon
            val policies = result.policies

            val coupon = Coupon.fromRaw(couponRaw)
            val surgeon = Surgeon.fromRaw(surgeonRaw)
            // A surgeon with a null account contributes no built-in policies; these are marked
            // true and placed before the surgeon's own policies, which are marked false.
            val policiesLindapp =
                surgeonRaw.account
                    ?.LindappCustomPolicies.orEmpty()
                    .map { Policy.fromRaw(it, true) }
                    .toList()
            val policiesSurgeon =
                policies.map { Policy.fromRaw(it, false) }.toList()
            val policiesFull = policiesLindapp + policiesSurgeon

            continuation.resume(Triple(coupon, surgeon, policiesFull))
        } catch (exception: Exception) {
            x6.d_2.a().apply {
                this.b("clinicCode: $clinicCode")
            }.c(exception)

            // Any failure while reading or converting, including a throwing fromRaw, reaches the
            // caller only as ClinicInformationParseException; the original exception goes just to
            // the x6 call.
            continuation
                .resumeWithException(ClinicInformationExceptions.ClinicInformationParseException())
        }
    }

    val errorListener = { error: r4.r_2 ->
        x6.d_2.a().apply {
            this.b("clinicCode: $clinicCode")
        }.c(error)

        val clinicException = when (error.a?.a) {
            // Only 406 maps to the invalid-code exception; any other value, or a null error.a,
            // gives the general exception.
            406 -> ClinicInformationExceptions.ClinicCodeInvalidException()
            else -> ClinicInformationExceptions.ClinicCodeGeneralException()
        }

        continuation.resumeWithException(clinicException)
    }

    val request = object : s4.h_2(
        0,
        url,
        successListener,
        errorListener
    ) {
        override fun getHeaders(): MutableMap<String, String> {
            return hashMapOf(
                "Content-Type" to JSON_CONTENT_TYPE,
                "x-App-Version" to JSON_X_APP_VERSION
            )
        }
    }

    continuation.invokeOnCancellation { request.cancel() }

    // The clinic lookup and the delete request both switch caching off before enqueueing.
    request.setShouldCache(false)

    requestQueue.a(request)
}

@Suppress("UNCHECKED_CAST")
suspend fun httpDeletePatient(
    patientId: String,
    sessionToken: String,
    requestQueue: r4.m_2
): Unit = suspendCancellableCoroutine { continuation ->
    val url = joinPaths(URL_BASE, API_PATH_PATIENTS + patientId)

    // The response body is ignored; any success resumes with Unit.
    val successListener = { _: String ->
        continuation.resume(Unit)
    }

    val errorListener = { error: r4.r_2 ->
        x6.d_2.a().b("patientId: $patientId")

        continuation.resumeWithException(error)
    }

    val request = object : s4.h_2(
        3,
        url,
        successListener,
        errorListener
    ) {
        // The session token is sent as a Bearer Authorization header.
        override fun getHeaders(): MutableMap<String, String> {
            return hashMapOf(
                "Content-Type" to JSON_CONTENT_TYPE,
                "x-App-Version" to JSON_X_APP_VERSION,
                "Authorization" to "Bearer $sessionToken"
            )
        }
    }

    continuation.invokeOnCancellation { request.cancel() }

    request.setShouldCache(false)

    requestQueue.a(request)
}

@Suppress("UNCHECKED_CAST")
suspend fun downloadImage(imageUrl: String, requestQueue: r4.m_2): Bitmap =
    suspendCancellableCoroutine { continuation ->
        val request = s4.f_2(imageUrl,
            { response ->
                continuation.resume(response)
            },
            ImageView.ScaleType.CENTER_CROP,
            Bitmap.Config.ARGB_8888,
            { error ->
                x6.d_2.a().apply {
                    // The image URL is passed to the x6 call before the error is handed on, so a
                    // failed download can be matched to its source.
                    this.b("url: $imageUrl")
                }.c(error)

                continuation.resumeWithException(error)
            })

        // Cancelling the coroutine cancels the image request too.
        continuation.invokeOnCancellation { request.cancel() }

        requestQueue.a(request)
    }

/**
 * Holds only the android field; the minimum-version parse casts its result to this type and reads
 * that field.
 */
data class MinimumVersionResponseRaw(
    val android: Int
)
