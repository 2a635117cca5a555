// Local stand-in for Firebase Auth's internal verify-assertion request (firebase-auth isn't served): the
// credential's fields as the app's copy of the library's code fills them.
package com.google.android.gms.internal.firebase_auth_api

class zzaic(
    val idToken: String?, val accessToken: String?, val providerId: String?, val authCode: String?,
    val secret: String?, val serverAuthCode: String?, val tenantOrExtra: String?, val pendingToken: String?,
    val rawNonce: String?,
)
