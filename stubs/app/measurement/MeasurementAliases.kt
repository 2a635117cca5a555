// The privacy-sandbox measurement requests (androidx.privacysandbox.ads.adservices.measurement) under the
// readable names the minifier left in app.measurement: the real classes.
package app.measurement

typealias SourceRegistrationRequest = androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
typealias TriggerRegistrationRequest = androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
typealias DeletionRequest = androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
typealias MeasurementDeletionRequest = androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
