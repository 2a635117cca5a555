/*
 * Builds the body of a links dialog: a title, a divider, one button per link, a second divider and
 * a row holding a single button. Kind 0 composes that column directly. Any other kind wraps the
 * column in a Surface with large shapes and dialog tonal elevation by building a second instance
 * with kind 0 and invoking it, so the layout is defined once. Each link button reuses
 * ActionDialogContent kind 0 for its label and LinkIconContent kind 0 for its icon.
 */
package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.material.LinkButton
import com.peldevik.lindapp.network.LindappUrl

/**
 * Kind 0 lays out the title, one item per link and a button at the bottom;
 * any other kind shows that layout inside a dialog surface.
 */
class LinksListContent(
    val title: String,
    val content: TextStyle,
    val urls: List<LindappUrl>,
    val onUrlClick: (LindappUrl) -> Unit,
    val linkContent: androidx.compose.ui.text.TextStyle,
    val onClick: () -> Unit,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = title, style = content)
                Divider(modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp))
                // Links appear in list order; an empty list leaves the two dividers next to each
                // other with nothing between them.
                for (url in urls) {
                    // The label cast in ActionDialogContent needs every url's description to be
                    // non-null. remember keyed on onUrlClick and url gives each row its own stable
                    // UrlOpenAction, rebuilt only when the handler or that link changes.
                    LinkButton(
                        title = ActionDialogContent(0, url, linkContent),
                        onClick = remember(onUrlClick, url) { UrlOpenAction(onUrlClick, url, 0) },
                        leadingIcon = LinkIconContent(url, 0),
                    )
                }
                Divider(modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp))
                // Arrangement.End pushes the single button to the right edge of the full-width
                // row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The button's label comes from a shared LinkDialogSingletons field rather
                    // than a lambda built per instance; onClick is passed through unchanged.
                    Button(
                        onClick = onClick,
                        content = LinkDialogSingletons.buttonContent,
                    )
                }
            }
            else -> Surface(
                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                shape = MaterialTheme.shapes.large,
                tonalElevation = AlertDialogDefaults.TonalElevation,
            ) {
                // The recursion stops here because kind 0 takes the Column branch, and invoking it
                // inside the Surface's content lambda places the column within the surface.
                LinksListContent(
                    title = title,
                    content = content,
                    urls = urls,
                    onUrlClick = onUrlClick,
                    linkContent = linkContent,
                    onClick = onClick,
                    kind = 0,
                ).invoke()
            }
        }
    }

    /** Function2.invoke(Object, Object), as the runtime calls a composable lambda (the compiler's bridge for this class has another signature). */
    fun invoke(composer: Any?, changed: Any?): Any? = C0.callComposable(composer as androidx.compose.runtime.Composer) { this@LinksListContent.invoke() }
}
