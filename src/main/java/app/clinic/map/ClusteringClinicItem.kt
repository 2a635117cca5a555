/*
 * Wraps a clinic with its marker number and exposes the clinic's coordinates as a LatLng.
 */
package app.clinic.map

import clinic.Clinic
import com.google.android.gms.maps.model.LatLng

internal data class ClusteringClinicItem(val clinic: Clinic, val numberForMarker: Int) {
    fun getLatLng(): LatLng =
        LatLng(clinic.latitude, clinic.longitude)
}
