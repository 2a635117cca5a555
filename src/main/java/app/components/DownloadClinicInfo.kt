package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.clinic.support.ClinicSupportUtils
import app.imaging.ClinicCodeViewModel

/**
 * The clinic code screen (code entry, error dialogs, download progress) as Kotlin composables call
 * it: hands on to ClinicSupportUtils.downloadProgressScreen, which takes its composer explicitly.
 */
@Composable
fun DownloadClinicInfo(
    viewModel: ClinicCodeViewModel,
    errorState: State<*>,
    onCode: (Any?) -> Unit,
    onContactUs: () -> Unit,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
) {
    ClinicSupportUtils.downloadProgressScreen(
        viewModel, F0.b0_2.of(errorState as MutableState<*>), onCode, onContactUs, onBack, onDismiss,
        F0.q_2.wrap(currentComposer) as F0.q_2, 0,
    )
}
