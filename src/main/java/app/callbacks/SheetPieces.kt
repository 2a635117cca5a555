package app.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.CoroutineScope

/**
 * The buttons of a sheet's flow row: one text button per label, each running the action at its
 * index (an action missing from [actions] leaves its button without effect). [kind] 0 is the
 * animated sheet (SheetItemContent), 1 the plain one (SheetBodyContent); both show the same row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST", "FunctionName", "UNUSED_PARAMETER")
fun FlowItemsContent(labels: List<Any?>, actions: List<Any?>, kind: Int): @Composable FlowRowScope.() -> Unit = {
    labels.forEachIndexed { index, label ->
        val action = actions.getOrNull(index) as (() -> Any?)?
        TextButton(onClick = { action?.invoke() }) { Text(label.toString()) }
    }
}

/**
 * A lazy list of one styled text. With [kind] 0 the end-of-list item follows it and sets
 * [reachedEnd] once the list is scrolled to its end (TextListContent); other kinds show the text alone.
 */
class LabelListContent(
    private val text: String,
    private val textStyle: TextStyle,
    private val reachedEnd: MutableState<Boolean>?,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (kind == 0 && reachedEnd != null) {
            TextListContent(text, textStyle, reachedEnd).invoke(scope)
        } else {
            scope.item { LabelText(text, textStyle)(this) }
        }
    }
}

/** The effect that shows the sheet's pulse once the sheet is composed: it sets [visible]. */
@Suppress("FunctionName")
fun Sampler(visible: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    visible.value = true
}

/** The fixed contents of the animated sheet. */
object SheetLambdas {
    /** The "Scrollable" hint shown over the sheet's text while it may still be scrolled. */
    @JvmField
    val visibleContent: @Composable AnimatedVisibilityScope.() -> Unit = ComposeContentFunction.ANIMATED_CONTENT
}

/** The fixed contents of the link dialog (LinksListContent). */
object LinkDialogSingletons {
    /** The label of the button that closes the dialog. */
    @JvmField
    val buttonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = ComposeContentFunction.TEXT_BUTTON_CONTENT
}
