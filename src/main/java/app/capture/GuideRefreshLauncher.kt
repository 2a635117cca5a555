/*
 * Runs a GuideRefreshWork transform against the UI guides DataStore, giving it the Boolean
 * preference key and the guide so the work can read and update guide state in one
 * read-modify-write edit.
 */
package app.capture

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.screens.OnboardingScreens
import kotlinx.coroutines.CoroutineScope

class GuideRefreshLauncher(private val context: Context,
                           private val repository: Preferences.Key<Boolean>,
                           private val guide: SimulationGuide) {
    /**
     * Suspends until DataStore has applied and persisted the edit.
     */
    suspend fun launch(scope: CoroutineScope) {
        val fn = OnboardingScreens.getUiGuidesStore(context)
        val guideRefreshWork = GuideRefreshWork(repository, guide)
        fn.edit(guideRefreshWork)
    }
}
