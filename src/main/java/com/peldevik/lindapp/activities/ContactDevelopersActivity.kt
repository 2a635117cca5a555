/*
 * Shows the form for contacting the developers and sends its message by e-mail. onCreate themes
 * the window and sets the Compose content, onSendEmail launches the mail step, onBackButtonPressed
 * closes the screen, and onResume records the activity for crash reports.
 */
package com.peldevik.lindapp.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.crash.CrashReporter
import app.screens.ContactDevelopersScreen
import app.screens.SendEmailSuspend
import app.theme.isDarkSurgeonPalette
import com.peldevik.lindapp.R
import D.configureWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The contact form for the developers (opened from the about screen): the message goes out by e-mail. */
class ContactDevelopersActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme flag is read first because configureWindow styles the window for it.
        val themeIsDark = isDarkSurgeonPalette(this, false)
        configureWindow(this, themeIsDark)

        setContent {
            N0.b_2.b(0, ContactDevelopersScreen(this, 1), currentComposer).invoke(currentComposer, 0)
        }
    }

    /** Opens the mail chooser with the message as the body. */
    fun onSendEmail(message: String) {
        @Suppress("UNCHECKED_CAST")
        val send = SendEmailSuspend(this, getString(R.string.contact_developers_subject), message, null)
            as suspend CoroutineScope.() -> Unit
        // This runs in lifecycleScope, so the send is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch(block = send)
    }

    fun onBackButtonPressed() {
        finish()
    }

    override fun onResume() {
        // This tags crash reports with this screen as the last activity resumed.
        CrashReporter.getInstance().setCustomKey(
            "last_activity",
            ContactDevelopersActivity::class.java.simpleName
        )
        super.onResume()
    }
}
