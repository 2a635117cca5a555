// Firebase Auth's GoogleAuthCredential under the name app.auth.GoogleCredential: the same stand-in as TokenAuthCredential.
package app.auth

typealias GoogleCredential = TokenAuthCredential
