package app.capture

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The edit that records a UI-guide step of the simulation as done: its key in the guides store becomes false, so
 * the guide does not show the step again.
 */
class GuideRefreshWork(private val key: Preferences.Key<Boolean>, private val guide: SimulationGuide) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = false
    }
}
