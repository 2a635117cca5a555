// The Google ID library (googleid) under the readable names the minifier left in app.googleid: the real classes;
// GoogleIdRequestOption(serverClientId, nonce, filterByAuthorizedAccounts) builds the real GetGoogleIdOption with
// the library's defaults for the rest.
package app.googleid

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

/** GoogleIdTokenCredential */
typealias GoogleIdCredential = com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
/** GetGoogleIdOption */
typealias GoogleIdRequestOption = GetGoogleIdOption

fun GoogleIdRequestOption(serverClientId: String, nonce: String?, filterByAuthorizedAccounts: Boolean): GetGoogleIdOption =
    GetGoogleIdOption(serverClientId, nonce, filterByAuthorizedAccounts, null, null, false, false)
