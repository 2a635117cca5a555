package app.util2

import androidx.compose.runtime.State

/**
 * Compose's TypefaceDirtyTrackerLinkedList under the name of the decompiled code: a resolved typeface (as the state
 * the resolver returned, read once when made) chained to the ones resolved before it; a link is stale when the state
 * has changed since.
 */
class CachedValue(val value: Any, val started: CachedValue? = null) {
    private val initial: Any? = (value as State<*>).value

    val typeface: Any? get() = initial

    fun isStale(): Boolean = (value as State<*>).value !== initial || (started?.isStale() ?: false)
}
