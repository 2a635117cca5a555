package dialogs

import androidx.compose.runtime.Composable
import app.common.AppHelpers

/** The app's list dialog under the name the sign-in dialogs use. */
@Composable
fun InfoDialog(
    title: String,
    message: String,
    options: List<String>,
    actions: List<() -> Unit>,
    onDismissRequest: () -> Unit,
) = AppHelpers.AlertDialogWithList(title, message, options, actions, onDismissAction = onDismissRequest)
