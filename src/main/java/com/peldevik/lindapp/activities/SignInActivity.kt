package com.peldevik.lindapp.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import backpress.addBackPressedCallback
import com.peldevik.lindapp.LoadState
import com.peldevik.lindapp.MinimumVersionChecker
import crash.CrashReporter
import systembars.toggleSurgeonPalette
import theme.isDarkSurgeonPalette
import app.screens.DelegatingObserverAdapter
import ui.SignInHandler
import app.screens.SignInScreen
import app.imaging.ClinicCodeViewModel
import app.imaging.ViewStateHolder
import java.io.File

/**
 * Allows the user to sign into their account or to register an account.
 */
class SignInActivity : ComponentActivity() {

    private val authViewModel by viewModels<ViewStateHolder>()
    val signInViewModel by viewModels<ClinicCodeViewModel>()

    private val uiState = mutableStateOf(LoadState.LOADING)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toggleSurgeonPalette(isDarkSurgeonPalette(false))
        // Back always finishes this activity.
        addBackPressedCallback(
            onBackPressedDispatcher,
            this
        ) { finish() }

        // The lambda finishes this activity when the checker invokes it.
        MinimumVersionChecker(lifecycleScope, this) { finish() }.start()

        // Repositories are initialized before the downloading observer is attached.
        signInViewModel.initRepositories(applicationContext)

        signInViewModel.downloading.observe(this, DelegatingObserverAdapter(SignInHandler(this, 2), 3))

        // The whole file is used as the email, including any trailing newline; a missing or
        // unreadable file gives null.
        val lastKnownEmail: String? = try {
            val recentEmailsFile = File(applicationContext.filesDir, "last_known_mail.txt")
            if (recentEmailsFile.exists()) {
                recentEmailsFile.readText()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        setContent {
            AppTheme {
                SignInScreen(
                    lastKnownEmail = lastKnownEmail,
                )
            }
        }
    }

    override fun onResume() {
        CrashReporter.getInstance()
            .registerState(
                "last_activity",
                "SignInActivity"
            )
        super.onResume()
    }

}
