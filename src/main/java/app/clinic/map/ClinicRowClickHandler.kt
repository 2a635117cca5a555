/*
 * Produces the onGloballyPositioned callback for clinic rows. The when has no else branch, so any
 * kind other than 0 yields a callback that ignores its coordinates, and a null tracker records
 * nothing.
 */
package app.clinic.map

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import app.capture.CaptureEvent
import app.tracking.CaptureTracker

// Reports the bounds of the first list row only, in root coordinates.
internal val ClinicRowClickHandler: (Int, CaptureTracker?) -> (LayoutCoordinates) -> Unit =
    { kind: Int,
      listener: CaptureTracker? ->
        { coordinates: LayoutCoordinates ->

            when (kind) {
                0 -> {
                    listener?.record(CaptureEvent.LIST_ITEM,
                                            coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true))
                }

            }
        }
    }
