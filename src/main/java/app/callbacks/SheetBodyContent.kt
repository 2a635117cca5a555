/*
 * Composable sheet body with two layouts chosen by kind. Kind 0 builds a column of capped width
 * with a centred icon, a remembered text list and a flow row of two item lists. Any other kind
 * wraps a SheetFormContent in a tonal Surface with a large shape. The two-argument invoke lets the
 * Compose runtime call the instance the way it calls a compiled composable lambda, and routes the
 * call to the composable invoke.
 */
package app.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.forms.SheetFormContent
import app.text.TextListContent

/**
 * Fields are untyped because kind sets their meaning. With 0 they are title text, a style and two
 * item lists. Otherwise they are a callback, the e-mail and error text states and a no-argument callback. A
 * mismatch throws ClassCastException when composed.
 */
class SheetBodyContent(
    val title: Any?,
    val textStyle: Any?,
    val items: Any?,
    val otherItems: Any?,
    val kind: Int,
): @Composable () -> Unit {

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke() {
        when(kind) {
            0 -> {
                // The column has 24dp of padding on every side and a width capped at 400dp, so it
                // does not stretch across wide screens.
                Column(
                    modifier = Modifier.padding(24.dp).widthIn(min = 0.dp, max = 400.dp)
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = R0.b_2.e
                    ) {
                        Icon(
                            painter = painterResource(2131230960),
                            contentDescription = "Icon",
                            modifier = Modifier.size(48.dp)
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    val text = title as String
                    val style = textStyle as TextStyle
                    // A weight with fill = false lets the text list take at most the space left by
                    // the fixed-height parts without forcing it to fill that space. The remembered
                    // TextListContent is rebuilt only when the text or the style changes.
                    android.support.v4.media.session.b_2.l(
                        Modifier.weight(1f, fill = false),
                        content = remember(text, style) { TextListContent(1, text, style) }
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // Int.MAX_VALUE sets no per-row item limit, so items wrap only when a row runs
                    // out of width. The trailing 1 picks FlowItemsContent's mode, while
                    // SheetItemContent passes 0.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        maxItemsInEachRow = Int.MAX_VALUE,
                        content = FlowItemsContent(items as List<Any?>, otherItems as List<Any?>, 1)
                    )
                }
            }
            else -> {
                // The typography is read here, in composable scope, and passed to the form content
                // as plain values.
                val headerStyle = MaterialTheme.typography.headlineSmall
                val bodyStyle = MaterialTheme.typography.bodyMedium
                Surface(
                    modifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(false)),
                    shape = MaterialTheme.shapes.large,
                    tonalElevation = androidx.compose.ui.unit.Dp(C0.a.a),
                    content = { SheetFormContent(
                        headerStyle,
                        bodyStyle,
                        title as (Any?) -> Unit,
                        textStyle as MutableState<String>,
                        items as MutableState<String>,
                        otherItems as () -> Unit
                    )() }
                )
            }
        }
    }

    /** Function2.invoke(Object, Object), as the runtime calls a composable lambda (the compiler's bridge for this class has another signature). */
    fun invoke(composer: Any?, changed: Any?): Any? = C0.callComposable(composer as androidx.compose.runtime.Composer) { this@SheetBodyContent.invoke() }
}
