package text

import android.net.Uri

/** Value helpers under the name this package's Java callers use. */
object BooleanStrings {
    @JvmStatic
    fun toBooleanString(value: Boolean): String = app.analytics.BooleanStrings.format(value)

    /** A storage path without leading, trailing or doubled slashes. */
    @JvmStatic
    fun normalizePath(path: String): String = path.split('/').filter { it.isNotEmpty() }.joinToString("/")

    /** A storage path encoded for a URI, its slashes kept. */
    @JvmStatic
    fun encodePath(path: String): String = Uri.encode(path, "/")
}
