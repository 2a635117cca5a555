package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.lifecycle.lifecycleScope
import app.callbacks.ActionDialogContent
import app.compose.helpers.ComposeHelpers
import app.ui.slider.BackgroundShape
import app.ui.slider.GuideTarget
import app.ui.slider.UiGuideOverlay
import app.ui.slider.UiGuideStep
import com.peldevik.lindapp.activities.MainActivity

/**
 * The home screen's UI guide: one step on the first action button (the new simulation), whose tooltip is the
 * session card of ActionDialogContent (kind 2). The action buttons report where they are laid out; dismissing the
 * step hides it and records it as seen in the guides store, from which ComposeHelpers.showUiGuides decides whether
 * the step still shows.
 */
class SessionState(
    val introWasWatched: Boolean,
    val onNewSimulation: () -> Unit,
    val onEducationalContent: (() -> Unit)?,
    val onEvent: (Any?) -> Unit,
    private val activity: MainActivity,
) {
    enum class Step(override val label: String) : GuideTarget {
        NEW_SIMULATION("ui_guide_main_new_simulation"),
    }

    val steps: ArrayList<UiGuideStep> = arrayListOf(
        UiGuideStep(Step.NEW_SIMULATION, BackgroundShape.RECTANGLE, toolTipContent = ActionDialogContent(2, activity, this)),
    )

    fun findStep(type: Step): UiGuideStep? = steps.firstOrNull { it.enumType == type }

    fun onFirstActionPositioned(coordinates: LayoutCoordinates) {
        findStep(Step.NEW_SIMULATION)?.targetCoordinates?.value = coordinates.boundsInRoot().let { X0.d_2(it.left, it.top, it.right, it.bottom) }
    }

    /** The fourth action (the clinics map) has no step of its own. */
    fun onFourthActionPositioned(coordinates: LayoutCoordinates) {}

    fun onStepDismissed(type: Step) {
        findStep(type)?.showStep?.value = false
        ComposeHelpers.launchShare(type, activity.lifecycleScope, activity)
    }

    /** Draws the steps; [flags] is the changed mask that the caller passes. */
    @Composable
    fun show(flags: Int) {
        steps.forEach { step -> UiGuideOverlay(step, 0, 300) { onStepDismissed(step.enumType as Step) } }
    }
}
