package wrappers

import android.content.Context
import preferences.PreferenceStore

/**
 * Marks reminder names in the reminder markers (PreferenceStore kind 0): a reminder whose name is marked is not
 * scheduled or posted again, and "simulation_created_opened" / "map_has_been_opened" gate the map reminder.
 * The callers name the one operation markShown, logEvent and clear.
 */
class BitmapWrapper(context: Context) {
    private val store = PreferenceStore(context, 0)

    fun markShown(name: String) = store.setFlag(name)

    fun logEvent(name: String) = store.setFlag(name)

    fun clear(name: String) = store.setFlag(name)
}
