/*
 * Lays out an in-app page as a Material 3 scaffold. The top bar carries the one-line title, the
 * back arrow that calls onBack and, only when a URL is given, the DropdownTopBar menu, whose
 * callback forwards its argument to openInBrowser. The body hands the scaffold padding and the
 * remembered state holders to ScaffoldContentLambda, so both work on one set of state. The JvmName
 * annotation fixes the Java class name as WebViewScreenKt.
 */
@file:JvmName("WebViewScreenKt")

package app.webview

import android.webkit.WebView
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.screens.DropdownTopBar
import app.screens.ScaffoldContentLambda
import com.peldevik.lindapp.R

/**
 * The web view screen: a top bar with the title, a back arrow and (when there is a page) a menu to open the page in
 * the browser, over the page itself (ScaffoldContentLambda, mode 1). The page's own history is walked back first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebViewScreen(title: String, url: String?, onBack: () -> Any?, openInBrowser: (Any?) -> Any?) {
    // These holders are remembered so they survive recomposition; they start with no back history,
    // loading, not loaded and no view.
    val canGoBack = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(true) }
    val loaded = remember { mutableStateOf(false) }
    val webView = remember { mutableStateOf<WebView?>(null) }
    // The menu's open flag and chosen entry start closed and empty, and pass through F0.b0_2.of
    // before DropdownTopBar gets them.
    val menuOpen = remember { F0.b0_2.of(mutableStateOf(false)) }
    val selected = remember { F0.b0_2.of(mutableStateOf<String?>(null)) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) {
                        // The description comes from resources, so screen readers announce it in
                        // the app's language.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_back))
                    }
                },
                actions = {
                    if (url != null) {
                        // The menu is built only when url is non-null, so a screen without a page
                        // shows no actions; its d is called with the actions row scope and the
                        // current composer.
                        DropdownTopBar(menuOpen, object : M8.c_2 { override fun invoke(p: Any?): Any? = openInBrowser(p) }, url, selected)
                            .d(this, F0.q_2.wrap(currentComposer), 0)
                    }
                },
            )
        },
    ) { padding ->
        ScaffoldContentLambda(url, canGoBack, loading, loaded, webView)(padding)
    }
}
