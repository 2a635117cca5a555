package sdk

/** Media3's Util.SDK_INT under the name of the decompiled code. */
object Version {
    @JvmStatic
    val sdkInt: Int get() = android.os.Build.VERSION.SDK_INT
}
