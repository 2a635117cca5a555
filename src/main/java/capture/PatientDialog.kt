/*
 * Shows at most one dialog at a time, chosen only by the crop stage the caller passes; when the
 * stage changes, the dialog is swapped or removed on the next composition.
 */
package capture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.imaging.CropStage
import com.peldevik.lindapp.R

/**
 * The dialog of the patient-images screen for [cropStage]: the privacy hint (its button goes on to the camera with
 * [onShowCamera]; dismissing it runs [onClose]), or the progress while the photos are cropped; none otherwise.
 */
@Composable
fun PatientDialog(cropStage: CropStage, onShowCamera: () -> Unit, onClose: () -> Unit) {
    when (cropStage) {
        // The hint has only a confirm button; tapping it calls onShowCamera, while a back press or
        // a tap outside calls onClose.
        CropStage.SHOW_PRIVACY_HINT -> AlertDialog(
            onDismissRequest = onClose,
            confirmButton = { TextButton(onClick = onShowCamera) { Text(stringResource(R.string.privacy_hint_ok)) } },
            title = { Text(stringResource(R.string.privacy_hint_title)) },
            text = { Text(stringResource(R.string.privacy_hint_message)) },
        )
        // The empty dismiss handler means back presses and outside taps do nothing, so the
        // progress dialog stays until the stage leaves LOADING_IMAGE_CROP.
        CropStage.LOADING_IMAGE_CROP -> Dialog(onDismissRequest = {}) {
            Surface {
                Column(
                    Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator()
                    Text(stringResource(R.string.patient_images_cropping))
                }
            }
        }
        // No dialog is drawn here, so any earlier one leaves the composition.
        CropStage.NONE -> {}
    }
}
