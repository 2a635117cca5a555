package app.capture

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import app.screens.OnboardingScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Run when an element that a UI-guide step points at comes into view: shows that step unless the guides store
 * records it as done (a key never recorded counts as pending).
 */
class TrackElementTask(
    private val context: Context,
    private val key: Preferences.Key<Boolean>,
    private val guide: SimulationGuide,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pending = OnboardingScreens.getUiGuidesStore(context).data.first()[key] ?: true
        val step = GuideStep.entries.firstOrNull { it.label == key.name }
        if (pending && step != null) guide.showStep(step)
    }
}
