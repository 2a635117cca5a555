@file:JvmName("GuideSteps")

package O8

import android.content.Context
import androidx.compose.runtime.MutableState
import app.compose.helpers.ComposeHelpers
import app.ui.slider.GuideTarget
import kotlinx.coroutines.CoroutineScope

/**
 * Starts a screen's UI guide steps (ComposeHelpers.showUiGuides, here with the guide's follow-up):
 * the first step still to be shown is shown, and [runner] learns which steps run.
 */
fun runOperations(
    steps: List<GuideTarget>,
    showSteps: List<MutableState<Boolean>>,
    scope: CoroutineScope,
    context: Context,
    runner: () -> Unit,
) {
    ComposeHelpers.showUiGuides(steps, showSteps, scope, context)
    runner()
}
