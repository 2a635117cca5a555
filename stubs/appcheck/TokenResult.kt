// Stand-in for Firebase App Check's AppCheckTokenResult under the name appcheck.TokenResult.
package appcheck

interface TokenResult {
    val token: String
    val error: Exception?
}
