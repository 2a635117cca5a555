// Local stand-in for Firebase Auth's reCAPTCHA helper field (FirebaseAuth.j; firebase-auth isn't served): the local
// auth has no reCAPTCHA configuration, so there is no helper.
@file:JvmName("FirebaseAuthRecaptcha")

package app.map

import com.google.firebase.auth.FirebaseAuth
import support.RecaptchaHelper

@Suppress("UnusedReceiverParameter")
val FirebaseAuth.j: RecaptchaHelper? get() = null
