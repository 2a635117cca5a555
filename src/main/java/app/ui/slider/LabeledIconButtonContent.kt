/*
 * Lays out a labelled icon button's row content: an optional icon picked from a list by index, an
 * optional text label, and an 8 dp gap only when both appear.
 */
package app.ui.slider

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.LabeledIconButtonContent(
    rightFlow: String?,
    leftFlow: Int,
    volumeSetterList: List<ImageVector?>
) {
    // leftFlow must be a valid index into volumeSetterList or get throws; a null entry at that
    // index means no icon.
    val icon = volumeSetterList.get(leftFlow)

    if (icon != null) {
        Icon(icon, null)
    }

    val shouldSpacerExist = icon != null && rightFlow != null

    if (shouldSpacerExist) {
        val spacerModifier = Modifier.width(8.dp)
        Spacer(spacerModifier)
    }

    if (rightFlow != null) {
        val itemContentColor = MaterialTheme.typography.labelLarge

        // Unbounded width lets the label measure wider than the row allows.
        Text(
            rightFlow,
            Modifier.wrapContentWidth(unbounded = true),
            style = itemContentColor
        )
    }
}
