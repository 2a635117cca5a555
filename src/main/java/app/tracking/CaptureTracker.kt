package app.tracking

import androidx.compose.ui.geometry.Rect
import app.capture.CaptureEvent

/** Receives where on the screen the element of a map UI guide step is (root coordinates). */
interface CaptureTracker {
    fun record(event: CaptureEvent, bounds: Rect)
}
