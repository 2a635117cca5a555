// Local stand-in for Firebase Auth's FirebaseAuthException: a sign-in that the local sign-in service refuses.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)
