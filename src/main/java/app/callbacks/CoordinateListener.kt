package app.callbacks

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import app.capture.GuideStep
import app.capture.SimulationGuide

/**
 * Reports the root bounds of the contact-clinic element to the guide.
 */
class CoordinateListener(private val gestureHandler: SimulationGuide?) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(layoutCoords: LayoutCoordinates) {
        // The bounds are in root coordinates. If the guide is null, nothing is reported for this
        // step.
        val rowOffset: Rect = layoutCoords.boundsInRoot()
        gestureHandler?.setTargetCoordinates(GuideStep.CONTACT_CLINIC, rowOffset)

    }
}
