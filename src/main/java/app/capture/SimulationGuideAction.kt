package app.capture

/** The button of the simulation guide's first tooltip: the slider-area step is done and the guide moves on. */
class SimulationGuideAction(private val guide: SimulationGuide, private val kind: Int) : () -> Unit {
    override fun invoke() = guide.onStepDismissed(GuideStep.SLIDER_AREA, true)
}
