// Local stand-in for Firebase Auth (firebase-auth isn't served), a sign-in service: no real accounts, no keys.
// It signs users in with custom tokens as the backend stand-in issues them (a JWT whose payload names "uid",
// optionally "email" and "claims"; the signature isn't checked) and with Google ID tokens from the credential
// stand-in (payload "sub" and "email") of an account that the Google subject is linked to, and with e-mail and
// password for the e-mail accounts of the local Firebase folder (email-accounts.json, whose accounts may name their
// linked subjects as "links": {provider: subject}). The app makes no accounts itself (the backend makes them): a
// Google subject that no account has is refused. The accounts that signed in and the signed-in user are kept in the
// app's shared preferences, as the real library keeps its user.
package com.google.firebase.auth

import android.content.Context
import android.content.SharedPreferences
import authinterop.AuthSource
import authinternal.UserProfile
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.util.Base64

class FirebaseAuth private constructor(private val prefs: SharedPreferences) : AuthSource {
    /** The signed-in user (minified field name). */
    @JvmField var f: FirebaseUser? = null
    /** The signed-in user (readable pseudo field name). */
    @JvmField var account: FirebaseUser? = null

    val currentUser: FirebaseUser? get() = f

    init {
        prefs.getString(KEY_USER, null)?.let { saved ->
            runCatching { setUser(userFrom(JSONObject(saved))) }
        }
    }

    fun signInWithCustomToken(token: String): Task<AuthResult> = try {
        val payload = decodeJwt(token)
        val uid = payload.optString("uid").ifEmpty { payload.optString("sub") }
        if (uid.isEmpty()) throw app.auth.SignInRejectedException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token names no uid.")
        val claims = payload.optJSONObject("claims")
        val email = payload.optString("email").ifEmpty { claims?.optString("email") ?: "" }.ifEmpty { null }
        Tasks.forResult(signIn(uid, email, "firebase", token, claims))
    } catch (e: Exception) {
        Tasks.forException(e as? FirebaseAuthException ?: app.auth.SignInRejectedException("ERROR_INVALID_CUSTOM_TOKEN", e.toString()))
    }

    /** signInWithCredential under the name the app calls. */
    fun signIn(credential: AuthCredential): Task<AuthResult> = try {
        val idToken = (credential as? app.auth.TokenAuthCredential)?.idToken
            ?: throw app.auth.SignInRejectedException("ERROR_INVALID_CREDENTIAL", "Unsupported credential ${credential.provider}.")
        val payload = decodeJwt(idToken)
        val sub = payload.optString("sub")
        if (sub.isEmpty()) throw app.auth.SignInRejectedException("ERROR_INVALID_CREDENTIAL", "The ID token names no subject.")
        val email = payload.optString("email").ifEmpty { null }
        val uid = accountOf(readAccounts(), credential.provider, sub)
            ?: throw FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        Tasks.forResult(signIn(uid, email, credential.provider, idTokenFor(uid, email), null))
    } catch (e: Exception) {
        Tasks.forException(e as? FirebaseAuthException ?: app.auth.SignInRejectedException("ERROR_INVALID_CREDENTIAL", e.toString()))
    }

    /**
     * Signs in with an e-mail account of the local folder (email-accounts.json: [{"uid", "email", "password"}]); a
     * wrong password or an unknown address is refused as the real service refuses them.
     */
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = try {
        val account = emailAccount(email)
            ?: throw FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        if (password.isEmpty() || account.optString("password") != password) {
            throw app.auth.SignInRejectedException("ERROR_WRONG_PASSWORD", "The password is invalid.")
        }
        val uid = account.getString("uid")
        Tasks.forResult(signIn(uid, email, "password", idTokenFor(uid, email), null))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** Sends the link for a new password to an e-mail account of the local folder (nothing is mailed here). */
    fun sendPasswordResetEmail(email: String): Task<Void> =
        if (emailAccount(email) != null) Tasks.forResult(null)
        else Tasks.forException(FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."))

    private fun emailAccount(email: String): JSONObject? =
        folderAccounts().firstOrNull { it.optString("email").equals(email.trim(), ignoreCase = true) }

    private fun folderAccounts(): List<JSONObject> {
        val file = com.google.firebase.LocalFirebaseData.file("email-accounts.json")
        if (!file.exists()) return emptyList()
        val accounts = org.json.JSONArray(file.readText())
        return (0 until accounts.length()).map { accounts.getJSONObject(it) }
    }

    /** FirebaseUser.linkWithCredential: a Google subject already used by another account is refused. */
    internal fun link(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> = try {
        val idToken = (credential as? app.auth.TokenAuthCredential)?.idToken
            ?: throw app.auth.SignInRejectedException("ERROR_INVALID_CREDENTIAL", "Unsupported credential ${credential.provider}.")
        val subject = decodeJwt(idToken).optString("sub")
        if (subject.isEmpty()) throw app.auth.SignInRejectedException("ERROR_INVALID_CREDENTIAL", "The ID token names no subject.")
        val accounts = readAccounts()
        val owner = accountOf(accounts, credential.provider, subject)
        if (owner != null && owner != user.uid) {
            throw FirebaseAuthException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account.")
        }
        val record = accounts.optJSONObject(user.uid) ?: JSONObject().put("createdAt", System.currentTimeMillis())
        record.put("links", (record.optJSONObject("links") ?: JSONObject()).put(credential.provider, subject))
        accounts.put(user.uid, record)
        prefs.edit().putString(KEY_ACCOUNTS, accounts.toString()).apply()
        Tasks.forResult(t6.y_2(user as t6.e))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** getAccessToken(user, forceRefresh) under its minified name. */
    fun d(user: FirebaseUser?, forceRefresh: Boolean): Task<GetTokenResult> =
        user?.getIdToken(forceRefresh) ?: Tasks.forException(FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "No user is signed in."))

    fun signOut() {
        setUser(null)
        prefs.edit().remove(KEY_USER).apply()
    }

    /** The signed-in user's own ID token (unsigned), which names the account's uid, whatever the provider. */
    private fun idTokenFor(uid: String, email: String?): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(JSONObject().put("uid", uid).put("email", email).toString().toByteArray()) + "."
    }

    private fun signIn(uid: String, email: String?, provider: String, token: String, claims: JSONObject?): AuthResult {
        val now = System.currentTimeMillis()
        val accounts = readAccounts()
        val record = accounts.optJSONObject(uid) ?: JSONObject().put("createdAt", now)
        if (email != null) record.put("email", email)
        record.put("provider", provider).put("lastSignInAt", now)
        accounts.put(uid, record)
        val saved = JSONObject().put("uid", uid).put("email", record.optString("email"))
            .put("provider", provider).put("token", token).put("claims", claims ?: JSONObject())
            .put("signedInAt", now).put("createdAt", record.optLong("createdAt", now))
        prefs.edit().putString(KEY_ACCOUNTS, accounts.toString()).putString(KEY_USER, saved.toString()).apply()
        val user = userFrom(saved)
        setUser(user)
        return t6.y_2(user)
    }

    /** The account that signed in with, or was linked to, a provider's subject (here or in the local folder). */
    private fun accountOf(accounts: JSONObject, provider: String, subject: String): String? {
        for (uid in accounts.keys()) {
            val record = accounts.getJSONObject(uid)
            if (record.optString("provider") == provider && record.optString("subject") == subject) return uid
            if (record.optJSONObject("links")?.optString(provider) == subject) return uid
        }
        return folderAccounts().firstOrNull { it.optJSONObject("links")?.optString(provider) == subject }?.getString("uid")
    }

    private fun setUser(user: FirebaseUser?) {
        f = user
        account = user
    }

    private fun userFrom(saved: JSONObject): t6.e {
        val claims = saved.optJSONObject("claims") ?: JSONObject()
        val claimMap = claims.keys().asSequence().associateWith { claims.get(it) }
        val email = saved.optString("email").ifEmpty { null }
        return t6.e(UserProfile(saved.getString("uid"), email, saved.optString("provider", "firebase")),
            saved.optString("token"), claimMap, saved.optLong("signedInAt"), saved.optLong("createdAt"))
    }

    private fun readAccounts(): JSONObject = JSONObject(prefs.getString(KEY_ACCOUNTS, null) ?: "{}")

    companion object {
        private const val KEY_USER = "signed_in_user"
        private const val KEY_ACCOUNTS = "accounts"
        private val instances = HashMap<Context, FirebaseAuth>()

        @JvmStatic
        fun getInstance(): FirebaseAuth {
            val context = FirebaseApp.getInstance().applicationContext
            return synchronized(instances) {
                instances.getOrPut(context) {
                    FirebaseAuth(context.getSharedPreferences("com.google.firebase.auth.local", Context.MODE_PRIVATE))
                }
            }
        }

        /** The payload of a JWT (header.payload.signature, base64url); the signature isn't checked. */
        private fun decodeJwt(token: String): JSONObject {
            val parts = token.split('.')
            if (parts.size < 2) throw app.auth.SignInRejectedException("ERROR_INVALID_CUSTOM_TOKEN", "The token is not a JWT.")
            return JSONObject(String(Base64.getUrlDecoder().decode(parts[1].trimEnd('=')), Charsets.UTF_8))
        }
    }
}
