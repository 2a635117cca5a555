@file:JvmName("MainEvents")

package app.handlers

import androidx.datastore.preferences.core.edit
import app.events.MainEvent
import app.screens.OnboardingScreens
import app.ui.screenKey
import com.peldevik.lindapp.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Handles a home screen event in the screen's scope: the due UI guide step is shown if it was not yet. */
fun checkArgument(event: MainEvent, scope: CoroutineScope, activity: MainActivity) {
    scope.launch {
        OnboardingScreens.getUiGuidesStore(activity).edit { preferences ->
            if (preferences[screenKey(event.label)] ?: true) {
                activity.uiGuideSteps.findStep(event)?.showStep?.value = true
            }
        }
    }
}
