package app.core

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.capture.CaptureEvent
import app.screens.OnboardingScreens
import app.ui.screenKey
import app.util2.ClinicsMapGuide

/** Records in the UI guides store that the clinics map guide's step is done. */
suspend fun setUiGuideStepDone(context: Context, step: CaptureEvent) {
    OnboardingScreens.getUiGuidesStore(context).edit { it[screenKey(step.value)] = false }
}

/**
 * The first time the contact options are shown (the step's key is unset or true), the guide
 * explains them, unless another of its steps is on screen.
 */
suspend fun isFirstAttemptScreenOption(context: Context, key: Preferences.Key<Boolean>, session: ClinicsMapGuide) {
    OnboardingScreens.getUiGuidesStore(context).edit { preferences ->
        val pending = preferences[key] ?: true
        if (pending && session.steps.none { it.showStep.value }) {
            session.stepFor(CaptureEvent.entries.first { it.value == key.name }).showStep.value = true
        }
    }
}
