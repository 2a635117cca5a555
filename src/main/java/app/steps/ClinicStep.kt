package app.steps

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.capture.CaptureEvent

/** One step of the clinics map's UI guide and whether it is shown now. */
class ClinicStep(val enumType: CaptureEvent) {
    val showStep: MutableState<Boolean> = mutableStateOf(false)
}
