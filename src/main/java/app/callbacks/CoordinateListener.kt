package app.callbacks

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import app.capture.GuideStep
import app.capture.SimulationGuide

/**
 * Reports the root bounds of an element (the contact-clinic button unless another step is given) to the guide.
 */
class CoordinateListener(
    private val gestureHandler: SimulationGuide?,
    private val step: GuideStep = GuideStep.CONTACT_CLINIC,
) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(layoutCoords: LayoutCoordinates) {
        // The bounds are in root coordinates. If the guide is null, nothing is reported for this
        // step.
        val rowOffset = layoutCoords.boundsInRoot().let { X0.d_2(it.left, it.top, it.right, it.bottom) }
        gestureHandler?.setTargetCoordinates(step, rowOffset)

    }
}
