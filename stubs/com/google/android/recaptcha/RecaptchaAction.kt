// Local stand-in for the reCAPTCHA library's RecaptchaAction (firebase-auth and its reCAPTCHA dependency aren't
// served): the action a reCAPTCHA check is made for.
package com.google.android.recaptcha

class RecaptchaAction(val action: String)
