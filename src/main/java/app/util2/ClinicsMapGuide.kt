package app.util2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.capture.CaptureEvent
import app.core.setUiGuideStepDone
import app.steps.ClinicStep
import app.tracking.CaptureTracker
import app.ui.slider.BackgroundShape
import app.ui.slider.UiGuideOverlay
import com.peldevik.lindapp.R
import kotlinx.coroutines.launch

/**
 * The UI guide of the clinics map (the map files call it SessionState): a marker, the clinic list,
 * then the contact options of one clinic, which the guide selects for that step. A dismissed step is
 * recorded as seen and the next one of the running steps shows; after the last, the contact options
 * follow. The guided elements report their bounds through [record].
 */
class ClinicsMapGuide(
    private val setClinicForUiGuide: (Any?) -> Unit,
    private val removeFocusOnUiGuideClinic: () -> Unit,
    private val clinicForUiGuideIsDesired: () -> Any?,
) : CaptureTracker {
    val clinicSteps: ArrayList<ClinicStep> = arrayListOf(
        step(CaptureEvent.MARKER, BackgroundShape.CIRCLE, R.string.map_guide_marker),
        step(CaptureEvent.LIST_ITEM, BackgroundShape.RECTANGLE, R.string.map_guide_list_item),
        step(CaptureEvent.SURGEON_CONTACT_OPTIONS, BackgroundShape.RECTANGLE, R.string.map_guide_contact_options),
    )
    val steps: List<ClinicStep> get() = clinicSteps

    /** The steps that the screen's start runs (see K4.DeferredActionRunner). */
    var running: List<ClinicStep> = emptyList()

    private fun step(event: CaptureEvent, shape: BackgroundShape, text: Int) = ClinicStep(event, shape, null, false) {
        Card { Text(stringResource(text), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge) }
    }

    fun stepFor(event: CaptureEvent): ClinicStep = clinicSteps.first { it.enumType == event }

    override fun record(event: CaptureEvent, bounds: Rect) {
        stepFor(event).targetCoordinates.value = X0.d_2(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /** Selects the clinic whose contact options the guide explains next. */
    fun focusClinicForContactOptions() = setClinicForUiGuide(clinicForUiGuideIsDesired())

    @Composable
    fun Content() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        clinicSteps.forEach { step ->
            UiGuideOverlay(step, 0, 300) {
                step.showStep.value = false
                scope.launch { setUiGuideStepDone(context, step.enumType as CaptureEvent) }
                val next = running.indexOf(step) + 1
                when {
                    step.enumType == CaptureEvent.SURGEON_CONTACT_OPTIONS -> removeFocusOnUiGuideClinic()
                    next in 1 until running.size -> running[next].showStep.value = true
                    else -> focusClinicForContactOptions()
                }
            }
        }
    }
}
