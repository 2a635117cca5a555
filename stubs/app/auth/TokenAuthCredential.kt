// Stand-in for Firebase Auth's GoogleAuthCredential (GoogleAuthProvider.getCredential(idToken, accessToken))
// under the names app.auth.TokenAuthCredential and s6.p_2 (a = ID token, b = access token); the local
// FirebaseAuth signs in with its ID token.
package app.auth

import com.google.firebase.auth.AuthCredential

class TokenAuthCredential(val idToken: String?, val accessToken: String?) : AuthCredential() {
    @JvmField val a: String? = idToken
    @JvmField val b: String? = accessToken

    override val provider: String get() = "google.com"
}
