/*
 * Holds the ordered overlay steps for the simulation screen and drives which one is visible. Steps
 * are built once in the constructor from the current role and the stored surgeon, each with a
 * tooltip that calls back into onStepDismissed. A dismissal notifies the listener, hides the step
 * and then either reveals the next step at once or posts a main-thread timer through scheduleStep.
 * The timer goes through showStep, so a timed step never appears while another is visible. Pending
 * timers are cleared when renderSteps leaves composition.
 */
package app.capture

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import app.callbacks.ActionDialogContent
import app.callbacks.ToggleActionLambda
import app.media.AnalyticsHolder
import app.screens.SimulationCallback
import app.ui.slider.BackgroundShape
import app.ui.slider.UiGuideOverlay
import app.ui.slider.UiGuideStep
import app.util3.CommonUtils
import com.peldevik.lindapp.GuideHighlight
import com.peldevik.lindapp.GuideStepKind
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.activities.SimulationActivity
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.peldevik.lindapp.network.LindappUrl

/**
 * onGuideComplete runs only when the apply-option step is dismissed as valid. stepListener hears
 * every dismissal before any state changes.
 */
class SimulationGuide(private val onGuideComplete: () -> Unit,
                      private val stepListener: SimulationCallback,
                      activity: SimulationActivity) {

    /**
     * Set by the host and invoked when the share step is dismissed as valid. While it is null,
     * nothing happens.
     */
    var onShareClicked: ToggleActionLambda? = null

    // state
    val steps: ArrayList<UiGuideStep> = ArrayList()

    /**
     * Both delays are 40000 ms, so a timed step appears 40 seconds after the previous step is
     * dismissed, provided no other step is visible then.
     */
    private val firstDelayMillis = 40000L

    private val secondDelayMillis = 40000L

    /**
     * Bound to the main looper so the timeout runnables change Compose state on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Kept as fields so the same instances can be removed in renderSteps' dispose.
     */
    private val firstTimeout = Runnable { showStep(GuideStep.CONTACT_CLINIC) }
    private val secondTimeout = Runnable { showStep(GuideStep.SHARE_BUTTON) }

    init {
        val userType = CommonUtils.currentBrand()

        // Check if the surgeon has a booking link
        val surgeon = ClinicInformationRepository(activity).loadSurgeon()
        // Collects the intro URL and every listed URL, nulls included. With no stored surgeon the
        // list holds a single null.
        val allUrls = ArrayList(mutableListOf<LindappUrl?>(surgeon?.introUrl))
            .apply {
                addAll(
                    surgeon?.lindappUrls
                        ?: emptyList()
                )
            }
        // The ?. with == true makes null entries count as having no booking link. The result is
        // the contact-clinic tooltip's flag.
        val isWebUsed = allUrls.any { it?.isBookingLink() == true }
        // True only for mentors whose surgeon is absent or has showMap off. It becomes the
        // forehead tooltip's flag.
        val showSimulation = userType == UserRole.MENTOR &&
                (surgeon == null || !surgeon.showMap)

        // Insertion order is the order renderSteps draws the overlays.
        steps.add(
            UiGuideStep(
                enumType = GuideStep.SLIDER_AREA,
                backgroundShape = BackgroundShape.RECTANGLE,
                toolTipContent = {
                    ActionDialogContent(3, activity, this)()
                }
            )
        )

        // forehead
        steps.add(
            UiGuideStep(
                enumType = GuideStep.BOTTOM_SHEET_FOREHEAD,
                backgroundShape = BackgroundShape.RECTANGLE,
                toolTipContent = {
                    GuideButtonContent(
                        0,
                        userType,
                        showSimulation,
                        activity,
                        this
                    )
                }
            )
        )

        steps.add(
            UiGuideStep(
                enumType = GuideStep.CONTACT_CLINIC,
                backgroundShape = BackgroundShape.CIRCLE,
                toolTipWidth = when (userType) {
                    // Mentors get a fixed width of 700. Other roles pass null.
                    UserRole.MENTOR -> 700
                    else -> null
                },
                toolTipContent = {
                    GuideButtonContent(
                        1,
                        userType,
                        isWebUsed,
                        activity,
                        this
                    )
                }
            )
        )

        steps.add(
            UiGuideStep(
                enumType = GuideStep.APPLY_OPTION_BUTTON,
                backgroundShape = BackgroundShape.CIRCLE,
                showToolTipAbove = true,
                toolTipContent = GuideToolTips.applyOption
            )
        )

        // share
        if (userType == UserRole.MENTOR) {
            // Only mentors get a share step, so for other roles findStep(SHARE_BUTTON) returns
            // null and every update through it is skipped.
            steps.add(
                UiGuideStep(
                    enumType = GuideStep.SHARE_BUTTON,
                    backgroundShape = BackgroundShape.CIRCLE,
                    showToolTipAbove = true,
                    toolTipWidth = 700,
                    toolTipContent = GuideToolTips.share
                )
            )
        }

        when (userType) {
            UserRole.MENTOR -> {
                steps.size
                GuideStep.count()
            }

            else -> {
                steps.size
                GuideStep.count()
            }
        }

        steps.map { it.enumType }.toSet().size

        steps.size
    }

    // Update the UI based on the current step state.
    @Composable
    fun renderSteps() {
        // Keyed on this guide, so the cleanup runs when the composable leaves or the guide
        // changes. Without it, a pending timer could show a step after the screen is gone.
        DisposableEffect(this) {
            onDispose {
                handler.removeCallbacks(firstTimeout)
                handler.removeCallbacks(secondTimeout)
            }
        }
        // remember keyed on the guide and the step keeps one dismiss lambda per step across
        // recompositions.
        steps.forEach { step ->
            val onDismiss = remember(this, step) {
                { valid: Boolean -> onStepDismissed(step.enumType as GuideStep, valid) }
            }
            UiGuideOverlay(step, 0, 0, onDismiss)
        }
    }

    fun findStep(type: GuideStep): UiGuideStep? =
        steps.firstOrNull { it.enumType == type }

    /**
     * The listener is notified first, then the step is hidden, the contact-clinic analytics are
     * logged, and finally the guide advances.
     */
    fun onStepDismissed(
        guideStepType: GuideStep,
        valid: Boolean
    ) {
        stepListener.invoke(guideStepType)

        findStep(guideStepType)?.showStep?.value = false

        if (guideStepType == GuideStep.CONTACT_CLINIC) {
            // Takes the first GuideHighlight constant, and the event is logged only when that
            // constant is CONTACT.
            val highlight = GuideHighlight.values()[0]
            Bundle().apply {
                when (highlight) {
                    GuideHighlight.CONTACT -> {
                        putString("highlighted_part", "contact_clinic_icon")
                        AnalyticsHolder.getAnalytics().logEvent(
                            "speech_bubble_closed",
                            this
                        )
                    }
                }
            }
        }

        // For a non-mentor, dismissing the slider shows the forehead step, dismissing that shows
        // contact clinic at once, and contact clinic ends the chain. For a mentor, the forehead
        // dismissal posts contact clinic after 40 s, and contact clinic posts share after another
        // 40 s.
        when (guideStepType) {
            GuideStep.SLIDER_AREA -> {
                findStep(GuideStep.BOTTOM_SHEET_FOREHEAD)?.showStep?.value = true
            }

            GuideStep.BOTTOM_SHEET_FOREHEAD -> {
                when (CommonUtils.currentBrand()) {
                    UserRole.MENTOR -> scheduleStep(GuideStep.CONTACT_CLINIC)

                    else -> {
                        findStep(GuideStep.CONTACT_CLINIC)?.showStep?.value = true
                    }
                }
            }

            GuideStep.CONTACT_CLINIC -> {
                when (CommonUtils.currentBrand()) {
                    UserRole.MENTOR -> scheduleStep(GuideStep.SHARE_BUTTON)

                    else -> { }
                }
            }

            // A dismissal with valid false hides the step without completing the guide.
            GuideStep.APPLY_OPTION_BUTTON -> {
                if (valid) onGuideComplete()
            }

            GuideStep.SHARE_BUTTON -> {
                Bundle().apply {
                    // Same pattern as above: the event and the share callback run only when the
                    // first GuideStepKind constant is SHARE.
                    val toolTipType = GuideStepKind.values()[0]
                    when (toolTipType) {
                        GuideStepKind.SHARE -> {
                            putString("kind", "simulation_share_button")
                            AnalyticsHolder.getAnalytics().logEvent(
                                "ui_guide_step_acknowledged",
                                this
                            )
                            if (valid) onShareClicked?.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the step is not in the list.
     */
    fun setTargetCoordinates(
        guideStep: GuideStep,
        targetCoordinates: X0.d_2
    ) {
        findStep(guideStep)?.targetCoordinates?.value = targetCoordinates
    }

    fun scheduleStep(guideStepType: GuideStep) {
        when (guideStepType) {
            // These steps are revealed directly, so scheduling one creates an
            // IllegalArgumentException and hands it to x6.d_2 rather than throwing it, and no
            // timer is posted.
            GuideStep.SLIDER_AREA,
            GuideStep.BOTTOM_SHEET_FOREHEAD,
            GuideStep.APPLY_OPTION_BUTTON ->
                x6.d_2.a().c(
                    IllegalArgumentException(
                        "The step $guideStepType is not supposed to be " +
                                "scheduled after a timer"
                    )
                )

            // Posting the same runnable twice leaves two pending callbacks. removeCallbacks in
            // renderSteps drops both.
            GuideStep.CONTACT_CLINIC ->
                handler.postDelayed(firstTimeout, firstDelayMillis)

            GuideStep.SHARE_BUTTON ->
                handler.postDelayed(secondTimeout, secondDelayMillis)
        }
    }

    /**
     * Used by the timers. If any step is already visible the request is dropped and not retried,
     * and a null showStep value counts as hidden.
     */
    fun showStep(guideStepType: GuideStep) {
        if (steps.any { it.showStep.value == true }) return
        findStep(guideStepType)?.showStep?.value = true
    }

}
