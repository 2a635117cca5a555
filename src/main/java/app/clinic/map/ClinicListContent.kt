/*
 * Supplies the lazy list content for the clinic list: a leading spacer, one row per clinic whose
 * coordinates fall inside the map's visible bounds, and a trailing spacer. The class is itself the
 * LazyListScope lambda, so visibleBounds.value is read each time the content is built.
 */
package app.clinic.map

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.tracking.CaptureTracker
import clinic.Clinic
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

internal class ClinicListContent(val clinics: List<Clinic>,
                   val padSp: Float,
                        val visibleBounds: MutableState<LatLngBounds?>,
                        val latitude: Double?,
                        val longitude: Double?,
                        val cameraZoom: Boolean,
                        val clinicItemClickListener: (Clinic) -> Unit,
                        val signalClickListener: CaptureTracker?)
    : (LazyListScope) -> Unit
{
    override fun invoke(scope: LazyListScope) {

        scope.item {
            ClinicListHeader(0, padSp)
        }

        // Only clinics inside the currently visible map bounds are listed.
        val filterClinics: List<Clinic> =

            clinics.filter {
                val latLng = LatLng(it.latitude, it.longitude)
                // While the bounds are still null, the == true test drops every clinic, which
                // leaves only the two spacers.
                visibleBounds.value?.contains(latLng) == true
            }

        // The index counts only filtered clinics, so index 0 is the first visible row, the only
        // one that ClinicRowClickHandler reports.
        for ((i, clinic) in filterClinics.withIndex()) {
            scope.item {
                ClinicListItemRow(clinic,
                                                latitude,
                                                longitude,
                                                cameraZoom,
                                                clinicItemClickListener,
                                                i,
                                                signalClickListener,
                                                padSp)
            }
        }

        scope.item {
            ClinicListHeader(1, padSp)
        }
    }
}
