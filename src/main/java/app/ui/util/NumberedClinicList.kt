package app.ui.util

import androidx.compose.runtime.Composable
import app.clinic.map.ClusteringClinicItem
import clinic.Clinic
import com.google.maps.android.compose.CameraPositionState

/** [ClinicListScreen] for clinics numbered for their markers (the sheet's clinic list): the clinics in their numbered order. */
@Composable
internal fun ClinicListScreen(clinics: List<ClusteringClinicItem>, perspective: CameraPositionState, callback: (Clinic) -> Unit): Unit =
    ClinicListScreen(ArrayList(clinics.sortedBy { it.numberForMarker }.map { it.clinic }), perspective, callback)
