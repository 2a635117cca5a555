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
import D.configureWindow
import app.theme.isDarkSurgeonPalette
import app.imaging.EmailSignInListener
import app.imaging.TaskResultHandler
import app.screens.SignInToastAction
import app.storage.UserStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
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

    val authViewModel by viewModels<ViewStateHolder>()
    val signInViewModel by viewModels<ClinicCodeViewModel>()

    /** The clinic download's view model under the name the sign-in screen reads. */
    val viewModel get() = signInViewModel

    val uiState = mutableStateOf(LoadState.LOADING)

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow(this, isDarkSurgeonPalette(this, false))
        // Back always finishes this activity.
        addBackPressedCallback(
            onBackPressedDispatcher,
            this
        ) { finish() }

        // The checks' result is shown by the login screen (a progress bar until they passed).
        MinimumVersionChecker(lifecycleScope, this) { uiState.value = it }.start()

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
            SignInScreen(this, lastKnownEmail ?: "", 1)()
        }
    }

    /** Signs in with the e-mail and the password; the sign-in listener goes on from there. */
    fun onLoginButtonClicked(email: String, password: String) {
        val auth = FirebaseAuth.getInstance()
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(
            EmailSignInListener(authViewModel, UserStore(applicationContext, 2), email, filesDir, auth, SignInToastAction(this, 1))
                as OnCompleteListener<AuthResult>
        )
    }

    /** Sends the link for a new password, then tells the user it was sent (or that they are offline). */
    fun onForgotPassword(email: String) {
        FirebaseAuth.getInstance().sendPasswordResetEmail(email).addOnCompleteListener(
            TaskResultHandler(0, authViewModel, SignInToastAction(this, 0)) as OnCompleteListener<Void>
        )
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
