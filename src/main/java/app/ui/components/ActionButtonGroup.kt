package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A column of buttons, one per label, each running the action at its index. With [filled] every
 * button is a filled button, otherwise the first one is filled and the others are outlined.
 */
@Composable
fun ActionButtonGroup(labels: List<String>, actions: List<() -> Unit>, modifier: Modifier, filled: Boolean = false) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        labels.forEachIndexed { index, label ->
            val onClick = actions.getOrElse(index) { {} }
            if (filled || index == 0) {
                Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
            } else {
                OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
            }
        }
    }
}
