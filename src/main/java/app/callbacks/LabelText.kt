package app.callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * List item showing a text in the given style.
 */
class LabelText(
    private val text: String,
    private val textStyle: TextStyle,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The text is shown in the given style; the item scope is not used.
        Text(text = text,
            style = textStyle,)

    }

}
