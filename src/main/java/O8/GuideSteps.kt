@file:JvmName("GuideSteps")

package O8

import android.content.Context
import androidx.compose.runtime.MutableState
import app.capture.CaptureEvent
import app.screens.OnboardingScreens
import app.ui.screenKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Starts a screen's UI guide steps (the clinics map's guide under its minified name): of the given
 * steps, in order, the first one still to be shown (key unset or true in the UI guides store) is
 * shown and the others hidden; when none is left, [whenDone] runs.
 */
fun runOperations(
    steps: List<CaptureEvent>,
    showSteps: List<MutableState<Boolean>>,
    scope: CoroutineScope,
    context: Context,
    whenDone: () -> Unit,
) {
    scope.launch {
        val preferences = OnboardingScreens.getUiGuidesStore(context).data.first()
        val first = steps.indexOfFirst { preferences[screenKey(it.value)] ?: true }
        showSteps.forEachIndexed { i, show -> show.value = i == first }
        if (first < 0) whenDone()
    }
}
