package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * A text in the given style, weight and alignment, in the form the Java restart lambda (MultiAction kind 0) calls it:
 * the composable that components.StyledText shows, with its modifier.
 */
object TextItems {
    @JvmStatic
    @JvmName("label")
    fun label(
        text: String, style: TextStyle, modifier: Modifier?, fontWeight: FontWeight?, textAlign: TextAlign?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        C0.callComposable(composer) {
            Text(text, modifier ?: Modifier, fontWeight = fontWeight, textAlign = textAlign, style = style)
        }
    }
}
