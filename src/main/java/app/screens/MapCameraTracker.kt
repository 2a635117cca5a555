/*
 * Polls the map controller every debounceDelay milliseconds and compares its visible bounds with
 * the last bounds it saw. Each change is stored and counted in zoomCounter unless some clinic step
 * of the session state is showing. From a count of four on, an analytics event is logged. The
 * counter and last bounds are shared MutableState values, so counts persist beyond this object.
 * run never returns and stops only when its coroutine is cancelled, at the delay.
 */
package app.screens

import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsHolder
import app.map.MapController
import app.util2.ClinicsMapGuide as SessionState
import app.steps.ClinicStep
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.delay

class MapCameraTracker(
    private val boundsState: MutableState<MapController?>,
    private val debounceDelay: Long,
    private val lastBounds: MutableState<LatLngBounds?>,
    private val markerData: SessionState?,
    private val zoomCounter: MutableIntState
) {
    /**
     * Polls the visible map bounds. Each change counts as a camera move unless a clinic step is
     * shown, and from the fourth counted move on a "map_moved_or_zoomed" event is logged.
     */
    suspend fun run() {
        while (true) {
            // While no controller is set, nothing is compared, but the loop still waits before
            // polling again.
            boundsState.value?.let { cameraState ->
                val currentBounds = cameraState.projection?.visibleRegion?.latLngBounds
                // A missing projection yields null bounds, which counts as a change whenever the
                // last stored bounds were not null.
                if (lastBounds.value != currentBounds) {
                    lastBounds.value = currentBounds
                    @Suppress("UNCHECKED_CAST")
                    val anyStepShown = markerData != null &&
                        (markerData.clinicSteps as ArrayList<ClinicStep>).any { it.showStep.value }
                    zoomCounter.intValue += if (anyStepShown) 0 else 1

                    // The check runs on every bounds change, not only counted ones. Once the
                    // counter reaches 4, every later move logs again, even while a step is shown.
                    if (zoomCounter.intValue >= 4) {
                        AnalyticsHolder.get().logEvent(
                            "map_moved_or_zoomed", Bundle()
                        )
                    }
                }
            }
            // Waiting here also spaces out how often the same move can be seen and logged.
            delay(debounceDelay)
        }
    }
}
