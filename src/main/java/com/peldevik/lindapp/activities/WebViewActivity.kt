/*
 * Shows a web page whose address and title come from intent extras. A missing title falls back to
 * a string resource and is reported as an error, but the page still opens. A "from" extra naming a
 * known ContactSource produces a web_view_opened analytics event. Educational links can also log
 * their own click event. openInBrowser hands a URL to whichever app handles ACTION_VIEW.
 */
package com.peldevik.lindapp.activities

import analytics.getAnalytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.peldevik.lindapp.ContactSource
import crash.CrashReporter
import D.configureWindow
import app.theme.isDarkSurgeonPalette
import app.screens.WebViewScreenContent

/**
 * Shows the page given by the "url" extra under a title.
 */
class WebViewActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val themeIsDark = isDarkSurgeonPalette(this, false)
        configureWindow(this, themeIsDark)

        // May be null; it is passed on to the screen as it is.
        val url = intent.getStringExtra("url")
        val titleExtra = intent.getStringExtra("title")
        val title = titleExtra ?: getString(2131821135)
        val from = intent.getStringExtra("from")
        val isEducationalContentRegardingFirebase = intent.getBooleanExtra("is_educational_content_regarding_firebase", false)

        // The URL is logged first so the error report shows which page had no title.
        if (titleExtra == null) {
            CrashReporter.getInstance()
                .log("url = $url")

            CrashReporter.getInstance()
                .logAndSendACEx(
                    IllegalArgumentException("title must be set")
                )
        }

        if (from != null) {
            // A name that is not a ContactSource makes valueOf throw, which runCatching turns into
            // null, so no event is logged. For example, from="MAIN" logs web_view_opened with
            // from=main.
            runCatching { ContactSource.valueOf(from) }.getOrNull().let {
                when (it) {
                    ContactSource.NOTIFICATION -> Pair("from", "notification")
                    ContactSource.MAIN -> Pair("from", "main")
                    ContactSource.SURGEON_MAP -> Pair("from", "surgeon_map")
                    ContactSource.ABOUT_LINDAPP -> Pair("from", "about_lindapp")
                    ContactSource.EDUCATIONAL_CONTENT -> Pair("from", "educational_content")
                    ContactSource.REGISTER_MAIL_PASSWORD -> Pair("from", "register_mail_password")
                    ContactSource.SIMULATION -> Pair("from", "simulation")
                    null -> null
                }
            }?.let { (key, value) ->
                getAnalytics().logEvent("web_view_opened", Bundle().apply {
                    // A missing URL is recorded as the text "null".
                    putString("url", url ?: "null")
                    putString(key, value)
                })
            }
        }

        // This event is logged only when a URL is present.
        if (isEducationalContentRegardingFirebase) {
            url?.let { urlpar ->
                getAnalytics().logEvent("educational_content_option_clicked", Bundle().apply {
                    putString("url", urlpar)
                })
            }
        }

        // The flag comes from a fixed string literal, so its value is the same on every run.
        val useBackActionSpinner = "fba-on-Ml-release-Examplecorp".contains("fba-off", false)
        // When the flag holds, a missing "from" extra stops the activity before anything is shown.
        if (from == null && useBackActionSpinner) {
            throw IllegalArgumentException("from must be set")
        }

        setContent {
            N0.b_2.b(0, WebViewScreenContent(title, url, this, 1), currentComposer).invoke(currentComposer, 0)
        }
    }

    fun appBarBackPressed() {
        finish()
    }

    /** Opens the page in the device's browser (the top bar's menu item). */
    fun openInBrowser(url: String) {
        // If no installed app handles ACTION_VIEW for this URI, startActivity throws
        // ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onResume() {
        CrashReporter.getInstance()
            .registerState(
                "last_activity",
                "WebViewActivity"
            )
        super.onResume()
    }

}
