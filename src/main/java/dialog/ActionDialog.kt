package dialog

import androidx.compose.runtime.Composable
import app.common.AppHelpers

/**
 * The app's list dialog (AppHelpers.AlertDialogWithList) under the name and parameter names its gallery framing
 * caller uses: one button per action, the last one highlighted.
 */
@Composable
fun ActionDialog(title: String, description: String, actions: List<String>, onActions: List<() -> Unit>, onDismiss: () -> Unit) =
    AppHelpers.AlertDialogWithList(title, description, actions, onActions, highlightedOption = actions.lastIndex, onDismissAction = onDismiss)
