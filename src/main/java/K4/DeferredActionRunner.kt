package K4

import app.steps.ClinicStep
import app.util2.SessionState

/**
 * What the clinics map's guide does once its list of steps has been seen: it goes on to the
 * contact options of a clinic, which it selects.
 */
class DeferredActionRunner(private val steps: List<ClinicStep>, private val guide: SessionState) : () -> Unit {
    override fun invoke() {
        if (steps.none { it.showStep.value }) guide.focusClinicForContactOptions()
    }
}
