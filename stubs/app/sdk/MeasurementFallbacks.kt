// Stand-in for the privacy-sandbox measurement calls that the minifier outlined under app.sdk.MeasurementFallbacks:
// web source/trigger registration and deletion, which the measurement service here doesn't offer, fail.
package app.sdk

object MeasurementFallbacks {
    @JvmStatic
    fun failRegisterWebSource(): Nothing = throw UnsupportedOperationException("registerWebSource is not available")

    @JvmStatic
    fun failRegisterWebTrigger(): Nothing = throw UnsupportedOperationException("registerWebTrigger is not available")

    @JvmStatic
    fun failDeleteRegistrations(): Nothing = throw UnsupportedOperationException("deleteRegistrations is not available")
}
