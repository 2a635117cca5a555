// The Google ID library's GoogleIdTokenParsingException under the name app.errors.CredentialParsingException.
package app.errors

typealias CredentialParsingException = com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
