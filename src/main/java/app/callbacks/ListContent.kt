/*
 * Emits one TextButton per label and action into a FlowRow, pairing them by position, and shows
 * each label through ButtonLabel.
 */
package app.callbacks

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * FlowRow content: one text button for each label and action pair.
 */
@OptIn(ExperimentalLayoutApi::class)
class ListContent(
    private val buttonLabels: List<String>,
    private val buttonActions: List<Function0<Unit>>,
) {

    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // zip stops at the shorter list, so 3 labels with 2 actions give only 2 buttons.
        val itemList = buttonLabels.zip(buttonActions)
        for ((label, onClick) in itemList) {
            TextButton(onClick = onClick) {
                ButtonLabel(label)(this)
            }
        }
    }
}
