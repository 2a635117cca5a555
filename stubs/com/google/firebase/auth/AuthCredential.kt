// Local stand-in for Firebase Auth's AuthCredential.
package com.google.firebase.auth

abstract class AuthCredential {
    abstract val provider: String
}
