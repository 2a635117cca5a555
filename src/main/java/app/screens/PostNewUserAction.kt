/*
 * Registers a new user with the backend and, on success, signs in to the auth instance with the
 * returned custom token. On failure it turns the error into a message shown by the activity.
 * Success resets local files when the form's email differs from the stored one, then attaches a
 * SignInCompleteListener carrying the credential, surgeon, clinic code and email. Failure clears
 * the loading flag, reports unexpected errors, and parses the backend response body for a readable
 * message.
 */
package app.screens

import app.auth.GoogleCredential
import app.common.AppHelpers
import app.focus.callbacks.CrashReporter
import app.signin.SignInCompleteListener
import app.util.LindappUtils
import app.util3.CommonUtils
import com.android.volley.VolleyError
import com.peldevik.lindapp.R
import com.peldevik.lindapp.RegisterMailPasswordFormData
import com.peldevik.lindapp.activities.RegisterMailPasswordActivity
import com.peldevik.lindapp.network.ErrorPacket
import com.peldevik.lindapp.network.NewUser
import com.peldevik.lindapp.network.PostNewUserRepository
import com.peldevik.lindapp.network.Surgeon
import com.google.gson.Gson

class PostNewUserAction(private val activity: RegisterMailPasswordActivity,
                        private val user: NewUser, private val session: RegisterMailPasswordFormData,
                        private val googleCredential: GoogleCredential?, private val surgeon: Surgeon,
                        private val clinicCode: String, private val email: String) {

    suspend operator fun invoke() {
        val res = PostNewUserRepository(activity.applicationContext)
            .postNewUser(user, CommonUtils.getLanguageCode(activity.applicationContext))

        res.onSuccess {
            CrashReporter.get().log("post new user was success")
            val appHelpers = AppHelpers(activity.applicationContext, 2)
            val storedEmail = appHelpers.storedEmail
            // Registering a different email deletes everything under filesDir so files kept for
            // the previous account are not reused.
            if (storedEmail != session.email) {
                appHelpers.storedEmail = session.email
                LindappUtils.deleteFiles(activity.filesDir)
            }
            val task = activity.auth.signInWithCustomToken(it.token)
            task.addOnCompleteListener(
                SignInCompleteListener(googleCredential, activity, surgeon, clinicCode, email, 1)
            )
        }

        // hiding progress dialog
        res.onFailure { throwable ->
            activity.isLoading.value = false
            val isVolleyError = throwable is VolleyError

            // Volley 400 responses are treated as expected validation errors and not reported. Any
            // other failure is logged with network availability and recorded, including non-Volley
            // errors and Volley errors without a response.
            if (!isVolleyError || (throwable as VolleyError).networkResponse?.statusCode != 400) {
                CrashReporter.get().log(
                    "network is available: " + CommonUtils.isNetworkAvailable() + ", " +
                            "Error in postNewUser: " + throwable + ", error message: " +
                            throwable.message + ", is Volley Error: " + isVolleyError +
                            ", if is Volley Error, network response: " +
                            (if (isVolleyError) (throwable as VolleyError).networkResponse?.statusCode?.toString()
                            else "not VolleyError")
                )
                CrashReporter.get().record(throwable)
            }

            // Without an HTTP response there is no body to read, so only the generic message can
            // be shown.
            if (!isVolleyError || (throwable as VolleyError).networkResponse == null) {
                activity.errorMessage.value = activity.getString(R.string.common_error_message)
            } else {
                val networkResponse = (throwable as VolleyError).networkResponse
                val errorCode = networkResponse.statusCode
                val backendError = networkResponse.data
                val errorString = String(backendError)
                CrashReporter.get().log("Error code: $errorCode, error data: $errorString")
                try {
                    // For codes other than 400 and 500 the generic message is set first, but the
                    // parsing below can still overwrite it.
                    if (!listOf(400, 500).contains(errorCode)) {
                        activity.errorMessage.value = activity.getString(R.string.common_error_message)
                    }
                    // Parsed as a loose map only to see which top-level key exists. An empty body
                    // makes Gson return null, so the !! throws and the catch falls back to the
                    // generic message.
                    val errorsMap = Gson().fromJson(errorString, MutableMap::class.java)!!
                    if (errorsMap.containsKey("errors")) {
                        // Every message of every entry is collected and joined one per line. For
                        // example, entries holding one and two messages give three lines.
                        val packet = Gson().fromJson(errorString, ErrorPacket::class.java)
                        val passwordErrors = packet.errors
                        val errors = mutableListOf<String>()
                        for (errorModel in passwordErrors) {
                            errors.addAll(errorModel.errors.toList())
                        }
                        activity.errorMessage.value = errors.joinToString("\n")
                    } else if (errorsMap.containsKey("message")) {
                        // A non-string "message" value fails this cast and is handled by the
                        // catch.
                        activity.errorMessage.value = errorsMap["message"] as String
                    } else {
                        activity.errorMessage.value = activity.getString(R.string.common_error_message)
                    }
                } catch (e: Exception) {
                    activity.errorMessage.value = activity.getString(R.string.common_error_message)
                }
            }
        }
    }
}
