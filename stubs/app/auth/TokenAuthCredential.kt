// Stand-in for Firebase Auth's GoogleAuthCredential (GoogleAuthProvider.getCredential(idToken, accessToken))
// under the name app.auth.TokenAuthCredential; the local FirebaseAuth signs in with its ID token.
package app.auth

import com.google.firebase.auth.AuthCredential

class TokenAuthCredential(val idToken: String?, val accessToken: String?) : AuthCredential() {
    override val provider: String get() = "google.com"
}
