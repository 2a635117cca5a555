// Local stand-in for Firebase Auth's AuthResult.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}
