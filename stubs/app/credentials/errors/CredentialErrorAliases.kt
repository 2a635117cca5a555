// Credential Manager exceptions under the readable names the minifier left in app.credentials.errors: the real classes.
package app.credentials.errors

/** GetCredentialCancellationException */
typealias CredentialDismissedException = androidx.credentials.exceptions.GetCredentialCancellationException
/** NoCredentialException */
typealias CredentialUnavailableException = androidx.credentials.exceptions.NoCredentialException
