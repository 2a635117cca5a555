/*
 * Builds an onGloballyPositioned callback from a kind code and an optional tracker. Compose calls
 * it whenever the element's global position may have changed, so the tracker can receive the same
 * bounds several times.
 */
package app.clinic.map

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import app.capture.CaptureEvent
import app.tracking.CaptureTracker

// Reports the bounds of the positioned element, in root coordinates, under the event chosen by kind.
internal val AnalyticsClickHandler: (Int, CaptureTracker?) -> (LayoutCoordinates) -> Unit =
    { kind: Int,
      listener: CaptureTracker? ->
        { coordinates: LayoutCoordinates ->

            when (kind) {
                // Kind 0 is the only code tagged as contact options, and every other value falls
                // through to MARKER. With a null listener, nothing is recorded.
                0 -> {
                    listener?.record(CaptureEvent.SURGEON_CONTACT_OPTIONS,
                                            coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true))
                }
                else -> {
                    listener?.record(CaptureEvent.MARKER,
                                            coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true))
                }

            }
        }
    }
