// Local stand-in for Firebase Auth's GetTokenResult: the ID token and its claims.
package com.google.firebase.auth

abstract class GetTokenResult : authresult.TokenResponse {
    abstract override val token: String?
    abstract val claims: Map<String, Any?>
}
