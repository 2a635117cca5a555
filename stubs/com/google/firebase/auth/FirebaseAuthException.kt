// Local stand-in for Firebase Auth's FirebaseAuthException: a sign-in that the local account store refuses.
package com.google.firebase.auth

open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)
