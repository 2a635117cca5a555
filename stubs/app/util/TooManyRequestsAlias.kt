// firebase-common's FirebaseTooManyRequestsException under the name app.util.TooManyRequestsException.
package app.util

typealias TooManyRequestsException = com.google.firebase.FirebaseTooManyRequestsException
