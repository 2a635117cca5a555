/*
 * Renders the stored label as an end-aligned Text when invoked with a button's RowScope, so it can
 * serve as TextButton content.
 */
package app.callbacks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

/**
 * Button content showing an end-aligned label.
 */
class ButtonLabel(private val label: String) {

    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = label, textAlign = TextAlign.End)

    }

}
