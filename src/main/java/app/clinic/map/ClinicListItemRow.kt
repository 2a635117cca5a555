/*
 * Draws one clinic entry in the list: a full-width distance row that opens the clinic when tapped
 * and reports its position to the tracker, followed by a divider. The click lambda and the
 * position handler are remembered on their inputs, so recomposition reuses them unless the clinic,
 * listener, index or tracker changes.
 */
package app.clinic.map

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.clinic.detail.distanceInfoRow
import app.tracking.CaptureTracker
import clinic.Clinic

@Composable
internal fun ClinicListItemRow(clinic: Clinic,
                 latitude: Double?,
                         longitude: Double?,
                         cameraZoom: Boolean,
                         clinicItemClickListener: (Clinic) -> Unit,
                         index: Int,
                         signalClickListener: CaptureTracker?,
                         padSp: Float) {
    val commonModifier =

    Modifier.fillMaxWidth(1f)
        .clickable(
                enabled = true,
                onClick = remember(clinicItemClickListener, clinic) {
                    { clinicItemClickListener(clinic) }
                }
        ).onGloballyPositioned(
                remember(index, signalClickListener) {
                    // ClinicRowClickHandler records only for index 0, so every later row gets a
                    // handler that does nothing.
                    ClinicRowClickHandler(index, signalClickListener)
                }
        )

    distanceInfoRow(
        clinic,
        latitude,
        longitude,
        cameraZoom,
        modifier = commonModifier
    )

    // Vertical padding of padSp dp puts equal space above and below the divider.
    HorizontalDivider(
        modifier = Modifier
            .padding(vertical = padSp.dp)
            .fillMaxWidth(1f)
    )

}
