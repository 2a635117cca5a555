/*
 * Lays out an option sheet as one column: a clickable header showing the current option, then the
 * pinned options, a divider, the remaining options and a close button. The header row sends its
 * clicks to state.onHeaderClick. After each layout placement it also reports its on-screen
 * rectangle to the state's guide for the BOTTOM_SHEET_FOREHEAD step. Option rows hand their
 * optionType to onItemClick and show a check mark taken from each option's checkedState.
 */
package app.common2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.capture.GuideStep
import app.perspective.OptionItem
import app.perspective.OptionKind
import app.sheet.SheetUiState
import com.peldevik.lindapp.R

/**
 * The simulation's option sheet: a header with the selected option (the part that shows while the sheet is closed;
 * a click opens or closes it, and the guide points at it), then the pinned options and all the other options. A click
 * on an option hands on its kind; the close button dismisses the sheet.
 */
@Composable
fun SheetContent(
    items: List<Any?>,
    pinnedItems: List<Any?>,
    header: OptionItem,
    state: SheetUiState,
    onItemClick: (OptionKind) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxWidth()) {
        // clickable comes before padding, so the whole padded row answers taps, not just its
        // content.
        Row(
            Modifier.fillMaxWidth().clickable { state.onHeaderClick() }.padding(16.dp)
                .onGloballyPositioned {
                    // Runs on every placement, so if the sheet slides or resizes, the guide gets
                    // the new rectangle, relative to the root and passed as left, top, right,
                    // bottom.
                    val bounds = it.boundsInRoot()
                    // With no guide attached, the safe call skips the report.
                    state.guide?.setTargetCoordinates(
                        GuideStep.BOTTOM_SHEET_FOREHEAD, X0.d_2(bounds.left, bounds.top, bounds.right, bounds.bottom),
                    )
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(header.descriptor.drawableId), null, Modifier.size(24.dp))
            Text(header.label, Modifier.weight(1f).padding(horizontal = 12.dp), style = MaterialTheme.typography.titleMedium)
            Icon(Icons.Filled.KeyboardArrowUp, stringResource(R.string.sheet_options))
        }
        (pinnedItems + listOf(null) + items).forEach { item ->
            if (item == null) {
                // Any null entry draws a divider. The one null joined between the two lists gives,
                // for pinned [A] and items [B, C], the order A, divider, B, C; with no pinned
                // items the divider comes first.
                HorizontalDivider()
            } else {
                // Every non-null entry must be an OptionItem, or this cast throws.
                val option = item as OptionItem
                Row(
                    Modifier.fillMaxWidth().clickable { onItemClick(option.optionType) }.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(painterResource(option.descriptor.drawableId), null, Modifier.size(24.dp))
                    Text(option.label, Modifier.weight(1f).padding(horizontal = 12.dp))
                    // Reading checkedState here makes the row recompose when that option is
                    // checked or unchecked.
                    if (option.checkedState.value) Icon(Icons.Filled.Check, null)
                }
            }
        }
        TextButton(onDismiss, Modifier.align(Alignment.End).padding(8.dp)) { Text(stringResource(R.string.sheet_close)) }
    }
}
