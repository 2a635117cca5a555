package app.updates

import android.view.View
import android.webkit.WebView

/** An update of an Android view, chosen by kind. Kind 10 loads [url] into the web view. */
class UrlUpdateLambda(private val url: String, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        (view as WebView).loadUrl(url)
    }
}
