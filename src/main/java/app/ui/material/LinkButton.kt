/*
 * Lays out one link as a full-width text button whose inner row also fills the width, putting the
 * icon 12 dp before the title, both centred vertically.
 */
package app.ui.material

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A full-width row button of the link dialog: the link's icon, then its title. */
@Composable
fun LinkButton(title: @Composable () -> Unit, onClick: () -> Any?, leadingIcon: @Composable () -> Unit) {
    // The wrapper lets onClick return any value; the result is dropped.
    TextButton(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            leadingIcon()
            title()
        }
    }
}
