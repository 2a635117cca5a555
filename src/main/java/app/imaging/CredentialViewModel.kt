/*
 * Drives a credential-manager sign-in that requests a Google ID token and uses it to sign in
 * through AppUtils.auth(), whose Firebase AuthResult completion goes to ResultListener.
 * launchCredentialRequest builds a one-option query with a fresh random nonce and suspends on the
 * activity's lifecycle scope until a credential arrives. It then hands that credential to
 * handleCredentialResult, which unpacks the token bundle and starts the asynchronous sign-in.
 * Inside the coroutine, a dismissal leaves the state untouched, and an unavailable credential is
 * retried once without fallback when fallback was enabled. Other failures, such as unexpected
 * credential types and unreadable bundles, set credentialRetrievalState to GENERAL_ERROR.
 */
package app.imaging

import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.activity.HostActivity
import app.auth.TokenAuthCredential
import app.util2.AppUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import app.crash.CrashReporter
import app.credentials.CredentialQuery
import app.credentials.CredentialResult
import app.credentials.OpaqueCredential
import app.credentials.errors.CredentialDismissedException
import app.credentials.errors.CredentialUnavailableException
import app.callbacks.DispatchingBiAction
import app.callbacks.DispatchingThunk
import app.errors.CredentialParsingException
import app.googleid.GoogleIdCredential
import app.googleid.GoogleIdRequestOption
import app.screens.WelcomeCallbacks
import app.signin.CredentialClient
import com.peldevik.lindapp.R
import kotlinx.coroutines.launch
import java.security.SecureRandom
import java.util.ArrayList

class CredentialViewModel : ViewModel() {
    /**
     * Compose snapshot state that starts at NONE; this class only ever writes GENERAL_ERROR into
     * it, and composables reading it recompose when that happens.
     */
    val credentialRetrievalState =
        mutableStateOf(CredentialRetrievalState.NONE)

    /**
     * Accepts only an OpaqueCredential of the Google ID token type. Anything else is reported to
     * CrashReporter and becomes GENERAL_ERROR without calling either callback. Exceptions thrown
     * here propagate to the catch blocks in launchCredentialRequest.
     */
    private fun handleCredentialResult(
        result: CredentialResult,
        onCredentialRetrieved: WelcomeCallbacks,
        onCredentialRetrievalFailure: DispatchingBiAction,
    ) {
        val credential = result.credential
        when (credential) {
            is OpaqueCredential -> {
                when (credential.type) {
                    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" -> {
                        val data = credential.data
                        val googleIdTokenCredentialData =
                            try {
                                // id and idToken are forced non-null below, so a bundle missing
                                // either key throws NullPointerException, which the catch rewraps
                                // as CredentialParsingException; the other fields may stay null.
                                val id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
                                val idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                                val displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
                                val familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
                                val givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
                                // API 33 added the class-typed getParcelable overload, and older
                                // releases only have the untyped generic form, so the branch picks
                                // whichever exists at runtime.
                                val profilePictureUri =
                                    if (Build.VERSION.SDK_INT >= 33) {
                                        data.getParcelable(
                                            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                                            Uri::class.java,
                                        )
                                    } else {
                                        data.getParcelable<Uri>(
                                            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                                        )
                                    }
                                val phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
                                GoogleIdCredential(
                                    id!!,
                                    idToken!!,
                                    displayName,
                                    familyName,
                                    givenName,
                                    profilePictureUri,
                                    phoneNumber,
                                )
                            } catch (e: Exception) {
                                // This escapes handleCredentialResult and lands in the generic
                                // Exception catch of launchCredentialRequest, which sets
                                // GENERAL_ERROR.
                                throw CredentialParsingException(e)
                            }
                        // Only the ID token goes into the auth credential; the second argument is
                        // passed as null.
                        val authCredential = TokenAuthCredential(googleIdTokenCredentialData.idToken, null)
                        // The sign-in is asynchronous, so this method returns at once.
                        // ResultListener in mode 0 later calls onCredentialRetrieved with the
                        // account id on success, or the failure callback with id and token
                        // otherwise.
                        AppUtils.auth()
                            .signIn(authCredential)
                            .addOnCompleteListener(
                                ResultListener(
                                    onCredentialRetrieved,
                                    googleIdTokenCredentialData,
                                    onCredentialRetrievalFailure,
                                    0,
                                ) as OnCompleteListener<AuthResult>,
                            )
                    }
                    else -> {
                        CrashReporter.instance().report(
                            Exception(
                                "Is CustomCredential but invalid " +
                                    "credential type ${credential.type}",
                            ),
                        )
                        credentialRetrievalState.value = CredentialRetrievalState.GENERAL_ERROR
                    }
                }
            }
            else -> {
                CrashReporter.instance().report(
                    Exception(
                        "Completely invalid credential " +
                            "type ${credential.type}",
                    ),
                )
                credentialRetrievalState.value = CredentialRetrievalState.GENERAL_ERROR
            }
        }
    }

    internal fun launchCredentialRequest(
        activity: HostActivity,
        onCredentialRetrieved: WelcomeCallbacks,
        onCredentialRetrievalFailure: DispatchingBiAction,
        enableFallback: Boolean,
        onLoading: DispatchingThunk,
    ) {
        // A new client is built on every call, including the fallback retry.
        val credentialManager =
            CredentialClient(activity, 4)
        // Each request gets a fresh nonce: 40 random bytes encode to 56 URL-safe Base64
        // characters, the last two being '=' padding.
        val nonceBytes = ByteArray(40)
        SecureRandom().nextBytes(nonceBytes)
        val randomString = Base64.encodeToString(nonceBytes, Base64.URL_SAFE)

        val serverClientId = activity.getString(R.string.google_web_client_id) // from strings.xml
        // Throws IllegalArgumentException before anything is launched, so the state stays
        // unchanged and no callback runs.
        require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }

        val googleIdOption = GoogleIdRequestOption(serverClientId, randomString, enableFallback)
        val options = ArrayList<GoogleIdRequestOption>()
        options.add(googleIdOption)
        // The query carries exactly one option, with enableFallback passed into it unchanged.
        val request = CredentialQuery(options.toList())

        // Runs in the activity's lifecycle scope, so the request is cancelled if the activity is
        // destroyed while the credential UI is open.
        activity.lifecycleScope.launch {
            try {
                val credentialsResponse = credentialManager.requestCredential(activity, request)
                // onLoading fires only after a credential has arrived, before parsing and sign-in;
                // dismissal and the error paths never invoke it.
                onLoading.invoke()
                handleCredentialResult(credentialsResponse, onCredentialRetrieved, onCredentialRetrievalFailure)
            } catch (e: CredentialDismissedException) {
                // ignored
            } catch (e: CredentialUnavailableException) {
                // The retry passes enableFallback as false, so it happens at most once; a second
                // unavailable result sets GENERAL_ERROR.
                if (enableFallback) {
                    // The retry launches a new coroutine of its own rather than awaiting inside
                    // this one.
                    launchCredentialRequest(
                        activity,
                        onCredentialRetrieved,
                        onCredentialRetrievalFailure,
                        false,
                        onLoading,
                    )
                } else {
                    credentialRetrievalState.value = CredentialRetrievalState.GENERAL_ERROR
                }
            } catch (e: Exception) {
                // Also catches CredentialParsingException from handleCredentialResult. A failed
                // sign-in task never arrives here, because its outcome is delivered to
                // ResultListener.
                credentialRetrievalState.value = CredentialRetrievalState.GENERAL_ERROR
            }
        }
    }
}
