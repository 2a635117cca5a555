/*
 * Stand-in names for Firebase's exceptions (served: firebase-common), under the names the app's
 * failure handlers test for.
 */
package app.util

typealias NoInternetException = com.google.firebase.FirebaseNetworkException
typealias TooManyRequestsException = com.google.firebase.FirebaseTooManyRequestsException
