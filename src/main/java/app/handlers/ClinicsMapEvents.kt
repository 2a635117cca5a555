@file:JvmName("ClinicsMapEvents")

package app.handlers

import app.core.isFirstAttemptScreenOption
import app.events.ClinicsMapEvent
import app.ui.screenKey
import com.peldevik.lindapp.activities.ClinicsMapActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Handles a clinics map event in the screen's scope: the due UI guide step is shown if it was not yet. */
fun checkArgument(event: ClinicsMapEvent, scope: CoroutineScope, activity: ClinicsMapActivity) {
    val guide = activity.uiGuideSteps ?: return
    scope.launch { isFirstAttemptScreenOption(activity, screenKey(event.value), guide) }
}
