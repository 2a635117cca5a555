// Local stand-in for Firebase Auth's internal reCAPTCHA configuration (firebase-auth isn't served): the providers
// whose requests must carry a reCAPTCHA token (zzc asks for one).
package com.google.android.gms.internal.firebase_auth_api

class zzagt(private val enforcedProviders: Set<String>) {
    fun zzc(provider: String): Boolean = provider in enforcedProviders
}
