/*
 * Stand-in name for Firebase's network exception (served: firebase-common), under the name the
 * app's failure handlers test for.
 */
package app.util

typealias NoInternetException = com.google.firebase.FirebaseNetworkException

/** Firebase's too-many-requests exception (firebase-common), under the name the e-mail sign-in tests for. */
typealias TooManyRequestsException = com.google.firebase.FirebaseTooManyRequestsException
