package app.measurement

/** The requests MeasurementClient takes: the ad services measurement API's own. */
typealias WebSourceRequest = androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
typealias WebTriggerRequest = androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
typealias MeasurementDeletionRequest = androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
