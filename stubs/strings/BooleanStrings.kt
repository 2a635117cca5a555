package strings

import android.net.Uri

/**
 * Firebase Storage's path helpers (Slashes) under the name of the decompiled code: normalizePath drops empty segments
 * (leading, trailing and doubled slashes), formatPath percent-encodes each segment and keeps the slashes between them.
 */
object BooleanStrings {
    @JvmStatic
    fun normalizePath(path: String): String = path.split('/').filter { it.isNotEmpty() }.joinToString("/")

    @JvmStatic
    fun formatPath(path: String): String = path.split('/').joinToString("/") { Uri.encode(it) }
}
