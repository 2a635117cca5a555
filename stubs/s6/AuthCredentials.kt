// Local stand-ins for Firebase Auth's credential classes under their minified names (firebase-auth isn't served):
// c_2 = AuthCredential, p_2 = GoogleAuthCredential, and the other providers' credentials, which only the app's
// copy of the library's assertion-request code reads. The local FirebaseAuth signs in with Google credentials only.
package s6

import com.google.android.gms.internal.firebase_auth_api.zzaic
import com.google.firebase.auth.AuthCredential

typealias c_2 = AuthCredential
typealias p_2 = app.auth.TokenAuthCredential

/** FacebookAuthCredential: a = access token. */
class e(@JvmField val a: String?) : AuthCredential() {
    override val provider: String get() = "facebook.com"
}

/** TwitterAuthCredential: a = token, b = secret. */
class A_2(@JvmField val a: String?, @JvmField val b: String?) : AuthCredential() {
    override val provider: String get() = "twitter.com"
}

/** GithubAuthCredential: a = token. */
class o_2(@JvmField val a: String?) : AuthCredential() {
    override val provider: String get() = "github.com"
}

/** PlayGamesAuthCredential: a = server auth code. */
class x_2(@JvmField val a: String?) : AuthCredential() {
    override val provider: String get() = "playgames.google.com"
}

/** The generic OAuth credential: a = provider, b = ID token, c = access token, d = a prepared request,
 *  e = web sign-in credential, f = secret, X = raw nonce. */
class G_2(
    @JvmField val a: String?, @JvmField val b: String?, @JvmField val c: String?, @JvmField val d: zzaic?,
    @JvmField val e: String?, @JvmField val f: String?, @JvmField val X: String?,
) : AuthCredential() {
    override val provider: String get() = a ?: ""
}
