package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink

/**
 * A policy's text. Parts between "||" are links: a tap on one hands its words to [onLinkClick];
 * a tap elsewhere on the text runs [onTextClick].
 */
@Composable
fun PolicyDescriptionText(text: String, onLinkClick: (String) -> Unit, onTextClick: () -> Unit, modifier: Modifier?) {
    val annotated = buildAnnotatedString {
        text.split("||").forEachIndexed { index, part ->
            if (index % 2 == 1) {
                val link = LinkAnnotation.Clickable(part, TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))) {
                    onLinkClick(part)
                }
                withLink(link) { append(part) }
            } else {
                append(part)
            }
        }
    }
    Text(annotated, (modifier ?: Modifier).clickable(onClick = onTextClick))
}
