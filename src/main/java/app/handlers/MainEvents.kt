@file:JvmName("MainEvents")

package app.handlers

import androidx.datastore.preferences.core.edit
import app.events.MainEvent
import app.screens.OnboardingScreens
import app.ui.screenKey
import com.peldevik.lindapp.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Handles a main screen event in the screen's scope: its UI guide step is shown if it was not yet and no other step shows. */
fun checkArgument(event: MainEvent, scope: CoroutineScope, activity: MainActivity) {
    val guide = activity.uiGuideSteps
    scope.launch {
        OnboardingScreens.getUiGuidesStore(activity).edit { preferences ->
            val key = screenKey(event.label)
            if ((preferences[key] ?: true) && guide.steps.none { it.showStep.value }) {
                guide.findStep(event)?.showStep?.value = true
            }
        }
    }
}
