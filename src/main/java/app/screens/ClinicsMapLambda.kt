package app.screens

import android.location.Location
import androidx.lifecycle.lifecycleScope
import app.events.ClinicsMapEvent
import app.handlers.checkArgument
import app.imaging.LocationDistanceComparator
import com.peldevik.lindapp.activities.ClinicsMapActivity

/**
 * Callbacks of the clinics map screen.
 * Mode 0 handles a screen event, any other mode handles a location update.
 */
internal class ClinicsMapLambda(
    private val activity: ClinicsMapActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * Mode 0: passes the event on with the activity's lifecycle scope.
     *
     * Other modes: when a location at least 1000 m away from the last one is reported, stores it,
     * re-sorts the locations by distance to it and selects the nearest one.
     *
     * @param p1 The event, or the most recent location (may be null)
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> checkArgument(p1 as ClinicsMapEvent, this.activity.lifecycleScope, this.activity)
            else -> {
                val location = p1 as Location?
                if (location != null) {
                    val surgeonLocatorViewModel = this.activity.surgeonLocatorViewModel
                    // The lock keeps the distance check and the updates of lastLocation and the
                    // lists together.
                    synchronized(surgeonLocatorViewModel.lock) {
                        val lastLocation = surgeonLocatorViewModel.lastLocation

                        // Negated so a move of exactly 1000 m counts. 999 m is ignored, 1000 m is
                        // accepted, and a NaN distance also passes.
                        if (lastLocation == null || !(location.distanceTo(lastLocation) < 1000.0f)) {
                            surgeonLocatorViewModel.lastLocation = location
                            // Set even when there are no locations to sort.
                            surgeonLocatorViewModel.nearestLocationState.value = location
                            if (!surgeonLocatorViewModel.locations.isEmpty()) {
                                // Emptiness is checked on locations but locationsState.value is
                                // sorted. Both then receive the same sorted list.
                                val sorted = surgeonLocatorViewModel.locationsState.value
                                    .sortedWith(LocationDistanceComparator(location, 1))
                                surgeonLocatorViewModel.locations = sorted
                                surgeonLocatorViewModel.locationsState.value = sorted
                                // After sorting by distance, the first entry is the nearest.
                                surgeonLocatorViewModel.selectLocation(surgeonLocatorViewModel.locations.first())
                            }
                        }
                    }
                }
            }
        }
    }
}
