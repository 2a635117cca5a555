package app.download

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.imaging.ClinicErrorState
import app.map.MapHelper

/** The clinic download's error dialog (MapHelper.infoDialog) as Kotlin composables call it. */
@Composable
fun DownloadClinicInformationDialog(type: ClinicErrorState, onDismiss: () -> Unit) {
    MapHelper.infoDialog(type, onDismiss, F0.q_2.wrap(currentComposer) as runtime.ComposerImpl, 0)
}
