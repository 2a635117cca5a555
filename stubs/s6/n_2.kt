// Stand-in for Firebase Auth's GetTokenResult under its minified name s6.n_2: `a` is the token, `b` the claims.
package s6

import com.google.firebase.auth.GetTokenResult

class n_2(@JvmField val a: String?, @JvmField val b: Map<String, Any?>) : GetTokenResult() {
    override val token: String? get() = a
    override val claims: Map<String, Any?> get() = b
}
