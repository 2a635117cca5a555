package app.clinic.support

/** A version of the camera vendor's extensions library: major.minor.patch and its description. */
data class ExtenderVersion(val major: Int, val minor: Int, val patch: Int, val description: String)

/**
 * The extensions version that the vendor's library reports. This build ships no vendor library, so constructing it
 * throws NoClassDefFoundError, as a missing library does, and the caller falls back to [DefaultExtender].
 */
class VersioningExtender : ClinicSupportUtils() {
    override val extenderVersion: ExtenderVersion

    init {
        try {
            Class.forName("androidx.camera.extensions.impl.ExtensionVersionImpl")
        } catch (e: ClassNotFoundException) {
            throw NoClassDefFoundError(e.message)
        }
        extenderVersion = ExtenderVersion(0, 0, 0, "")
    }
}

/** The version when no vendor library is present: 0.0.0, below every version a feature asks for. */
class DefaultExtender : ClinicSupportUtils() {
    override val extenderVersion: ExtenderVersion = ExtenderVersion(0, 0, 0, "")
}
