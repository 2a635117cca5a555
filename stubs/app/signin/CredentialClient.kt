// Stand-in for Credential Manager with the Google account provider (CredentialManager.getCredential with a
// GetGoogleIdOption), which Robolectric has no provider for: a plain local sign-in service, no real accounts.
// The Google accounts on "the device" are the JSON list google-accounts.json of the local Firebase folder
// ([{"sub", "email", "name", "authorized"}]); the first account that the request allows is chosen, and its
// credential carries an unsigned ID token (JWT payload: iss, aud = server client id, sub, email, name, nonce).
package app.signin

import android.content.Context
import android.os.Bundle
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.LocalFirebaseData
import org.json.JSONArray
import org.json.JSONObject
import java.util.Base64

class CredentialClient(private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) {

    suspend fun requestCredential(activity: Context, request: GetCredentialRequest): GetCredentialResponse {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
            ?: throw NoCredentialException("No Google ID option in the request.")
        val file = LocalFirebaseData.file("google-accounts.json")
        val accounts = if (file.exists()) JSONArray(file.readText()) else JSONArray()
        val account = (0 until accounts.length()).map { accounts.getJSONObject(it) }
            .firstOrNull { !option.filterByAuthorizedAccounts || it.optBoolean("authorized") }
            ?: throw NoCredentialException("No Google account is available.")
        val now = System.currentTimeMillis() / 1000
        val payload = JSONObject().put("iss", "https://accounts.google.com").put("aud", option.serverClientId)
            .put("sub", account.getString("sub")).put("email", account.optString("email"))
            .put("name", account.optString("name")).put("nonce", option.nonce).put("iat", now).put("exp", now + 3600)
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val idToken = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(payload.toString().toByteArray()) + "."
        val data = Bundle().apply {
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", account.optString("email"))
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN", idToken)
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME", account.optString("name"))
        }
        return GetCredentialResponse(CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data))
    }
}
