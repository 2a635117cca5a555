package app.ui.slider

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Semantics of a text, button or link: its content description is the given text (all kinds). */
class TextLabelAction(private val text: String, private val kind: Int) : M8.c_2 {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = text
        return Unit
    }
}
