/*
 * Builds a GuideStepUpdater over the two step lists and runs its update inside one edit of the UI
 * guides DataStore, so step visibility is decided from the currently stored flags.
 */
package app.capture

import androidx.datastore.preferences.core.edit
import app.screens.OnboardingScreens
import app.ui.slider.UiGuideStep
import com.peldevik.lindapp.activities.SimulationActivity
import kotlinx.coroutines.CoroutineScope

class GuideStepUpdateLauncher(private val simulationActivity: SimulationActivity,
                              private val firstSteps: List<UiGuideStep>,
                              private val secondSteps: List<UiGuideStep>,
                              private val guide: SimulationGuide) {
    suspend fun launch(scope: CoroutineScope) {
        val fn = OnboardingScreens.getUiGuidesStore(simulationActivity)
        val updater = GuideStepUpdater(firstSteps, secondSteps, guide)
        // DataStore calls the bound update with mutable preferences in a single transaction. If it
        // throws, the stored data stays unchanged.
        fn.edit(updater::update)
    }
}
