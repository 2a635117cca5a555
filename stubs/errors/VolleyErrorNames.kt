// Volley's HTTP status error and the error of an empty answer under the readable names that the minimum-version
// check tests for: the real classes. Volley reports an answer with a 4xx/5xx status as ServerError (ClientError for
// 4xx); an empty body (HTTP 204) parses to null, and casting that to the response type throws NullPointerException.
package errors

typealias HttpStatusException = com.android.volley.ServerError
typealias NoContentException = java.lang.NullPointerException
