package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * AlertDialogWithList without a message: the [title] and one button per option (the one at [highlightedOption]
 * filled), in a row when [optionsInRow], an optional neutral button, and [onDismissAction] when it is dismissed or the
 * neutral button is pressed. An option without its own action dismisses.
 */
@Composable
fun SimpleDialog(
    title: String,
    options: List<String>,
    actions: List<() -> Unit>,
    highlightedOption: Int,
    neutralText: String?,
    optionsInRow: Boolean,
    onDismissAction: () -> Unit,
) {
    val buttons: @Composable () -> Unit = {
        options.forEachIndexed { index, label ->
            val onClick = actions.getOrNull(index) ?: onDismissAction
            if (index == highlightedOption) Button(onClick = onClick) { Text(label) }
            else TextButton(onClick = onClick) { Text(label) }
        }
    }
    AlertDialog(
        onDismissRequest = onDismissAction,
        title = { Text(title) },
        confirmButton = {
            if (optionsInRow) Row(horizontalArrangement = Arrangement.End) { buttons() }
            else Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) { buttons() }
        },
        dismissButton = neutralText?.let { text -> { TextButton(onClick = onDismissAction) { Text(text) } } },
    )
}
