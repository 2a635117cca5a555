/*
 * Shows a modal error dialog while the upload state is INTERNAL_ERROR.
 */
package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.viewmodels.UploadState
import com.peldevik.lindapp.R

/** The error of [uploadState]: NONE shows nothing, INTERNAL_ERROR a one-button error dialog that calls [onDismiss]. */
@Composable
fun UploadStatusDialog(uploadState: UploadState, onDismiss: () -> Unit) {
    if (uploadState == UploadState.INTERNAL_ERROR) {
        // OK, an outside tap and back all call onDismiss. The dialog only reads uploadState, so it
        // stays until the caller changes that state.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.ok)) } },
            title = { Text(stringResource(R.string.error_title)) },
            text = { Text(stringResource(R.string.error_message)) },
        )
    }
}
