package app.clinic.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import clinic.Clinic

/**
 * One row of the clinic list: the clinic, its physician and address, and its distance from the
 * user when the user's position is known (in miles when [isImperial]).
 */
@Composable
fun distanceInfoRow(clinic: Clinic, latitude: Double?, longitude: Double?, isImperial: Boolean, modifier: Modifier = Modifier) {
    Row(modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(clinic.title, style = MaterialTheme.typography.titleSmall)
            Text(clinic.physicianWithTitle, style = MaterialTheme.typography.bodyMedium)
            Text(clinic.formatAddress(), style = MaterialTheme.typography.bodySmall)
        }
        if (latitude != null && longitude != null) {
            Text(clinic.distanceText(latitude, longitude, isImperial), Modifier.padding(start = 8.dp), style = MaterialTheme.typography.labelLarge)
        }
    }
}
