package common

import androidx.compose.foundation.clickable
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextDecoration
import app.callbacks.LinksListContent
import com.peldevik.lindapp.network.LindappUrl

/** The app's dialogs and link text under the holder name this package's callers use. */
object AppHelpers {
    @Composable
    @JvmStatic
    fun AlertDialogWithList(
        title: String,
        message: String,
        options: List<String>,
        actions: List<() -> Unit>,
        highlightedOption: Int = 0,
        neutralText: String? = null,
        optionsInRow: Boolean = false,
        onDismissAction: () -> Unit,
    ) = app.common.AppHelpers.AlertDialogWithList(title, message, options, actions, highlightedOption, neutralText, optionsInRow, onDismissAction)

    /** [text] as a link: underlined, and opening [url] when tapped (plain text without a url). */
    @Composable
    @JvmStatic
    fun ClickableText(text: String, url: String? = null) {
        val uriHandler = LocalUriHandler.current
        Text(
            text = text,
            color = if (url != null) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            textDecoration = if (url != null) TextDecoration.Underline else null,
            modifier = if (url != null) Modifier.clickable { uriHandler.openUri(url) } else Modifier,
        )
    }

    /** The clinic's links in a dialog: one row per link, and a button that closes it. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun LindappLinkDialog(title: String, urls: List<LindappUrl>, onUrlClick: (LindappUrl) -> Unit, onDismiss: () -> Unit) {
        BasicAlertDialog(onDismissRequest = onDismiss) {
            LinksListContent(
                title,
                MaterialTheme.typography.headlineSmall,
                urls,
                onUrlClick,
                MaterialTheme.typography.bodyLarge,
                onDismiss,
                1,
            ).invoke()
        }
    }
}
