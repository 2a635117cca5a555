package app.capture

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The edit that records the home screen's UI-guide step as done: its key in the guides store becomes false, so the
 * guide does not show the step again. [session] is the home screen's guide (app.util2.SessionState) that the step
 * belongs to; the edit needs only the key.
 */
class MeshAttributes(private val key: Preferences.Key<Boolean>, @Suppress("UNUSED_PARAMETER") session: Any?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = false
    }
}
