/*
 * Decides guide step visibility from stored per-step Boolean flags. In the first list only the
 * first step whose flag is true or absent is shown, and every other step is hidden. Only if none
 * was shown is the second list's first eligible step handed to the guide's timer.
 */
package app.capture

import androidx.datastore.preferences.core.MutablePreferences
import app.common2.AppHelpers
import app.ui.slider.UiGuideStep

class GuideStepUpdater(
    private val firstSteps: List<UiGuideStep>,
    private val secondSteps: List<UiGuideStep>,
    private val guide: SimulationGuide
) {

    suspend fun update(state: MutablePreferences) {
        var found = false

        // evaluate each step's condition
        for (uiGuideStep in firstSteps) {
            val permission = uiGuideStep.enumType.label
            // A missing key counts as met, so with no stored flags the first step of the first
            // list is shown.
            val conditionMet = state[AppHelpers.createNamedKey(permission)] ?: true

            // update UI state
            uiGuideStep.showStep.value = conditionMet && !found

            if (conditionMet && !found) {
                found = true
            }
        }

        for (uiGuideStep in secondSteps) {
            val permission = uiGuideStep.enumType.label
            val conditionMet = state[AppHelpers.createNamedKey(permission)] ?: true

            // schedule the step after its timer
            if (conditionMet && !found) {
                // The cast throws ClassCastException if the step's enum is not a GuideStep.
                val key = uiGuideStep.enumType as GuideStep
                guide.scheduleStep(key)
            }

            if (conditionMet || found) {
                found = true
            }
        }
    }

}
