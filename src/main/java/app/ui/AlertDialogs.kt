package app.ui

import androidx.compose.runtime.Composable
import app.common.AppHelpers

/** The app's list dialog under the parameter names the share dialog uses (neutral button included). */
@Composable
fun AlertDialogWithList(
    title: String,
    message: String,
    titlesList: List<String>,
    callbackOnClick: List<() -> Unit>,
    highlightedOption: Int = 0,
    alertDialogText: String? = null,
    optionsInRow: Boolean = false,
    onNeutralButtonClick: () -> Unit,
) = AppHelpers.AlertDialogWithList(title, message, titlesList, callbackOnClick, highlightedOption, alertDialogText, optionsInRow, onNeutralButtonClick)
