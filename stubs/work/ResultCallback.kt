package work

/** ProfileInstaller's DiagnosticsCallback under the name of the decompiled code: install results and diagnostics. */
interface ResultCallback {
    fun onInstallResult(resultCode: Int, payload: java.io.Serializable?)

    fun onCompressed()
}
