package y1

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles

/** Stand-in for LinkAnnotation.Clickable under its R8 name: the clickable link it holds (a). */
class j_2(tag: String, styles: TextLinkStyles?, listener: m_2?) {
    @JvmField val a = LinkAnnotation.Clickable(tag, styles, listener)
}
