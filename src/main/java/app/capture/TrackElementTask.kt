package app.capture

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import app.media.SuspendTask
import app.screens.OnboardingScreens
import kotlinx.coroutines.flow.first

/**
 * Run when an element that a UI-guide step points at comes into view: shows that step unless the guides store
 * records it as done (a key never recorded counts as pending).
 */
class TrackElementTask(
    private val appContext: Context,
    private val key: Preferences.Key<Boolean>,
    private val guide: SimulationGuide,
    completion: D8.d_2?,
) : SuspendTask(completion) {
    override fun copy(completion: D8.d_2?): SuspendTask = TrackElementTask(appContext, key, guide, completion)

    override suspend fun run() {
        val pending = OnboardingScreens.getUiGuidesStore(appContext).data.first()[key] ?: true
        val step = GuideStep.entries.firstOrNull { it.label == key.name }
        if (pending && step != null) guide.showStep(step)
    }
}
