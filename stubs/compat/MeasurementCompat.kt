// Stands for ads-adservices 1.0.0-beta05: the API-model outlines R8 left before the web source,
// web trigger and deletion request conversions of MeasurementManager. They do nothing.
package compat

object MeasurementCompat {
    @JvmStatic fun prepareWebSourceRequest() {}
    @JvmStatic fun prepareWebTriggerRequest() {}
    @JvmStatic fun prepareDeletionRequest() {}
}
