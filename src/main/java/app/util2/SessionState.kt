package app.util2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.capture.CaptureEvent
import app.core.setUiGuideStepDone
import app.steps.ClinicStep
import app.tracking.CaptureTracker
import com.peldevik.lindapp.R
import kotlinx.coroutines.launch

/**
 * The UI guide of the clinics map: explains a marker, the clinic list and then the contact options
 * of one clinic, which the guide selects for that step. Each step is shown once; its element reports
 * its bounds through [record].
 */
class SessionState(
    private val setClinicForUiGuide: (Any?) -> Unit,
    private val removeFocusOnUiGuideClinic: () -> Unit,
    private val clinicForUiGuideIsDesired: () -> Any?,
) : CaptureTracker {
    val clinicSteps: ArrayList<ClinicStep> = arrayListOf(
        ClinicStep(CaptureEvent.MARKER),
        ClinicStep(CaptureEvent.LIST_ITEM),
        ClinicStep(CaptureEvent.SURGEON_CONTACT_OPTIONS),
    )
    val steps: List<ClinicStep> get() = clinicSteps

    private val targets = mutableStateMapOf<CaptureEvent, Rect>()

    override fun record(event: CaptureEvent, bounds: Rect) {
        targets[event] = bounds
    }

    fun stepFor(event: CaptureEvent): ClinicStep = clinicSteps.first { it.enumType == event }

    /** Selects the clinic whose contact options the guide explains next. */
    fun focusClinicForContactOptions() = setClinicForUiGuide(clinicForUiGuideIsDesired())

    /** The shown step, over a dimmed screen with its element framed; a tap ends the step. */
    @Composable
    fun Content() {
        val step = clinicSteps.firstOrNull { it.showStep.value } ?: return
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val text = stringResource(
            when (step.enumType) {
                CaptureEvent.MARKER -> R.string.map_guide_marker
                CaptureEvent.LIST_ITEM -> R.string.map_guide_list_item
                CaptureEvent.SURGEON_CONTACT_OPTIONS -> R.string.map_guide_contact_options
            }
        )
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f))
                .clickable {
                    step.showStep.value = false
                    scope.launch { setUiGuideStepDone(context, step.enumType) }
                    when (step.enumType) {
                        CaptureEvent.MARKER -> stepFor(CaptureEvent.LIST_ITEM).showStep.value = true
                        CaptureEvent.LIST_ITEM -> focusClinicForContactOptions()
                        CaptureEvent.SURGEON_CONTACT_OPTIONS -> removeFocusOnUiGuideClinic()
                    }
                }
        ) {
            targets[step.enumType]?.let { bounds ->
                with(LocalDensity.current) {
                    Box(
                        Modifier
                            .offset { IntOffset(bounds.left.toInt(), bounds.top.toInt()) }
                            .size(bounds.width.toDp(), bounds.height.toDp())
                            .border(2.dp, Color.White)
                    )
                }
            }
            Card(Modifier.align(Alignment.Center).padding(32.dp)) {
                Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
