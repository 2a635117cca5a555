package K4

import app.steps.ClinicStep
import app.util2.ClinicsMapGuide

/** Hands the clinics map's guide the steps that its screen's start runs, in order. */
class DeferredActionRunner(private val steps: List<ClinicStep>, private val guide: ClinicsMapGuide) : () -> Unit {
    override fun invoke() {
        guide.running = steps
    }
}
