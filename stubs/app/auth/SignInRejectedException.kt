// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException under the name
// app.auth.SignInRejectedException: the local FirebaseAuth refuses a token or credential with it.
package app.auth

import com.google.firebase.auth.FirebaseAuthException

class SignInRejectedException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
