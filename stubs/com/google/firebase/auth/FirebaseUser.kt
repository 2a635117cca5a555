// Local stand-in for Firebase Auth's FirebaseUser (firebase-auth isn't served): only the members the app calls.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

abstract class FirebaseUser : auth.UserAccount {
    abstract val uid: String
    abstract val email: String?
    abstract val providerId: String
    abstract val metadata: FirebaseUserMetadata?

    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>

    /** Links a provider's credential (a Google account) to this account: signing in with it reaches this account. */
    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = FirebaseAuth.getInstance().link(this, credential)

    /** Minified name of getIdToken. */
    fun g(forceRefresh: Boolean): Task<GetTokenResult> = getIdToken(forceRefresh)
}

interface FirebaseUserMetadata {
    val lastSignInTimestamp: Long
    val creationTimestamp: Long
}
