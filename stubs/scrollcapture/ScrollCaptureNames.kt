@file:JvmName("ScrollCaptureNames")

package scrollcapture

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntRect

/* Readable names of Compose UI's scroll-capture candidates (internal in the library). */

/** A scrollable node found for scroll capture, at a depth, with its viewport in the window and its coordinates. */
class ScrollCaptureCandidate(
    val node: semantics.SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: IntRect,
    val coordinates: LayoutCoordinates
)

/** What is called for each candidate found. */
fun interface CandidateCallback {
    fun invoke(candidate: ScrollCaptureCandidate)
}
