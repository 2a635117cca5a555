package app.text

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.TextStyle
import app.callbacks.LabelListContent

/** A lazy list of one styled text, under the name and argument order that SheetBodyContent gives it ([kind] first). */
class TextListContent(kind: Int, text: String, textStyle: TextStyle) : Function1<LazyListScope, Unit> {
    private val content = LabelListContent(text, textStyle, null, kind)

    override fun invoke(scope: LazyListScope) = content.invoke(scope)
}
