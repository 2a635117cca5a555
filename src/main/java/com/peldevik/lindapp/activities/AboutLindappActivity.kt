/*
 * Shows the About screen. onCreate picks the theme, configures the window, loads the stored
 * surgeon and the About policies from ClinicInformationRepository, and passes them to the Compose
 * content. openWebView opens WebViewActivity with the URL and title, and onResume records this
 * activity for crash reports.
 */
package com.peldevik.lindapp.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.crash.CrashReporter
import app.screens.AboutLindappLambda
import app.theme.isDarkSurgeonPalette
import D.configureWindow
import androidx.compose.runtime.currentComposer
import com.peldevik.lindapp.network.ClinicInformationRepository

class AboutLindappActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // What theme are we going to use?
        val useTheTheme = isDarkSurgeonPalette(this, false)

        configureWindow(this, useTheTheme)

        // Get semi-static stuff about the clinic and surgeon
        // Get info about the current surgeon
        val dataSource = ClinicInformationRepository(applicationContext)
        val currentSurgeon = dataSource.loadSurgeon()
        val policies = dataSource.loadPoliciesForAboutApp(false)
        // With no stored surgeon the share button is hidden here, whereas AccountActivity shows it
        // in that case.
        val hideShareButton = currentSurgeon?.hideShareButton ?: true

        // Draw "About Lindapp"
        setContent {
            // The share flag, the surgeon (which may be null) and the policies loaded above are
            // handed to AboutLindappLambda.
            N0.b_2.b(0, AboutLindappLambda(this, hideShareButton, currentSurgeon, policies, 1), currentComposer).invoke(currentComposer, 0)
        }
    }

    fun appBarBackPressed() {
        // Closes only this screen, so the user goes back to whichever activity opened it.
        finish()
    }

    override fun onResume() {
        // Every activity in the app writes the same key, so a crash report shows the most recently
        // resumed one.
        CrashReporter.getInstance().setCustomKey(
            "last_activity",
            AboutLindappActivity::class.java.simpleName
        )
        super.onResume()
    }

    companion object {
        /** Opens the web view with the given URL and title */
        @JvmStatic
        fun openWebView(
            whatActivityCalledWebView: AboutLindappActivity,
            whichURL: String,
            whichTitle: String
        ) {
            // The "from" extra marks this screen as the caller, and the educational-content flag
            // is always false from here.
            val intent = Intent(whatActivityCalledWebView, WebViewActivity::class.java)
            intent.run {
                putExtra("url", whichURL)
                putExtra("title", whichTitle)
                putExtra("from", "ABOUT_LINDAPP")
                putExtra("is_educational_content_regarding_firebase", false)
            }
            whatActivityCalledWebView.startActivity(intent)
        }
    }
}
