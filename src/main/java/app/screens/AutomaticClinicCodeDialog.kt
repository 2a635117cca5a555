/*
 * Draws a centred card that lists each download step with a spinner, a check or a cross, according
 * to its load state. It also hands the current error state to the download error dialog. Labels
 * and statuses are paired by position, and dismissing the error dialog calls the caller's
 * callback.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download.DownloadClinicInformationDialog
import app.imaging.ClinicErrorState
import app.ui.slider.ClinicLoadState

/**
 * The automatic clinic code screen's download dialog: each step's label with its state (running, done or failed),
 * and the download's error dialog, whose dismissal calls [onDismiss].
 */
@Composable
fun AutomaticClinicCodeDialog(
    labels: List<String>,
    statuses: List<ClinicLoadState>,
    dialogType: State<ClinicErrorState>,
    onDismiss: () -> Any?,
) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Card {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // zip pairs by index and stops at the shorter list, so a label without a status,
                // or a status without a label, is not shown.
                labels.zip(statuses).forEach { (label, status) ->
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // The step shows a spinner while it runs, a check in the primary colour
                        // once it has finished, and a cross in the error colour if it failed.
                        when (status) {
                            ClinicLoadState.LOADING -> CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                            ClinicLoadState.FINISHED -> Icon(Icons.Filled.Check, null, tint = MaterialTheme.colorScheme.primary)
                            ClinicLoadState.FAILED -> Icon(Icons.Filled.Close, null, tint = MaterialTheme.colorScheme.error)
                        }
                        Text(label)
                    }
                }
            }
        }
    }
    // Composed outside the Box, so it is part of the screen whatever the steps show. Reading
    // dialogType.value here makes this function recompose when the error state changes.
    DownloadClinicInformationDialog(dialogType.value) { onDismiss() }
}
