package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** A text in the given style, weight and alignment; a null colour keeps the style's colour. */
@Composable
fun StyledText(text: String, style: TextStyle, color: Color?, fontWeight: FontWeight?, textAlign: TextAlign?) {
    Text(text, color = color ?: Color.Unspecified, fontWeight = fontWeight, textAlign = textAlign, style = style)
}
