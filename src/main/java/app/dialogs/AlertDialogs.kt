package app.dialogs

import androidx.compose.runtime.Composable
import app.common.AppHelpers

/** The app's list dialog under the holder name this package's callers use. */
object AlertDialogs {
    @Composable
    @JvmStatic
    fun AlertDialogWithList(
        title: String,
        message: String,
        options: List<String>,
        actions: List<() -> Unit>,
        highlightedOption: Int = 0,
        neutralText: String? = null,
        optionsInRow: Boolean = false,
        onDismissAction: () -> Unit,
    ) = AppHelpers.AlertDialogWithList(title, message, options, actions, highlightedOption, neutralText, optionsInRow, onDismissAction)
}
