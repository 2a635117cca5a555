package platform

/** The platform's SDK version (Build.VERSION.SDK_INT) under a readable name; null where it is not known. */
object PlatformVersion {
    @JvmStatic
    val version: Int? get() = android.os.Build.VERSION.SDK_INT
}
