// Stand-in for Firebase's GetTokenResult under the name authresult.TokenResponse.
package authresult

interface TokenResponse {
    val token: String?
}
