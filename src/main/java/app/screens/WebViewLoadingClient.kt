/*
 * Mirrors WebView page loading into three Compose states. When a page starts, it records whether
 * back navigation is possible and sets loading; when the page finishes, it clears loading and
 * marks the page ready.
 */
package app.screens

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class WebViewLoadingClient(private val backEnabled: MutableState<Boolean>,
                           private val loading: MutableState<Boolean>,
                           private val pageReady: MutableState<Boolean>) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        loading.value = false
        // This class only ever sets pageReady to true and never clears it.
        pageReady.value = true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        backEnabled.value = view!!.canGoBack()
        loading.value = true
    }
}
