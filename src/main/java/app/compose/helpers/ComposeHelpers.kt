package app.compose.helpers

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.common2.AppHelpers
import app.screens.OnboardingScreens
import app.ui.slider.GuideTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Helpers that the minifier merged into one holder. The screen pieces it also held (result, share,
 * booking and map composables) are written with their screens.
 */
object ComposeHelpers {
    /** A list of one element. */
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)

    /**
     * Shows the first UI-guide step that the guides store still marks as pending (a key never recorded counts as
     * pending) and hides the others. [keys] and [states] are parallel lists of the steps' targets and shown states.
     */
    @JvmStatic
    fun showUiGuides(keys: List<GuideTarget>, states: List<MutableState<Boolean>>, scope: CoroutineScope, context: Context) {
        scope.launch {
            OnboardingScreens.getUiGuidesStore(context).edit { prefs ->
                var found = false
                keys.forEachIndexed { i, key ->
                    val pending = prefs[AppHelpers.createNamedKey(key.label)] ?: true
                    states[i].value = pending && !found
                    found = found || pending
                }
            }
        }
    }

    /**
     * Records in the guides store that the patient went through the capture screen's guide step for [step]
     * (acknowledged, so no longer pending).
     */
    @JvmStatic
    fun launchShare(step: GuideTarget, scope: CoroutineScope, context: Context) {
        scope.launch {
            OnboardingScreens.getUiGuidesStore(context).edit { prefs ->
                prefs[AppHelpers.createNamedKey(step.label)] = false
            }
        }
    }
}
