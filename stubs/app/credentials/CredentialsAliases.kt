// Credential Manager (androidx.credentials) classes under the readable names the minifier left in app.credentials:
// the real classes.
package app.credentials

/** GetCredentialRequest */
typealias CredentialQuery = androidx.credentials.GetCredentialRequest
/** GetCredentialResponse */
typealias CredentialResult = androidx.credentials.GetCredentialResponse
/** CustomCredential */
typealias OpaqueCredential = androidx.credentials.CustomCredential
