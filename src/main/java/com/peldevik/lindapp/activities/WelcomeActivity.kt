/*
 * Runs the welcome screen. onCreate sets up the window and starts a minimum-version check that
 * reports to a WelcomeCallbacks instance. It then launches ClearCredentialStateAction in a
 * coroutine, initialises the clinic-code view model's repositories, observes its downloading flag
 * and sets the Compose content. loadState starts at LOADING and moves to SUCCESS only when
 * downloading emits true. onResume tags Crashlytics with this activity's name.
 */
package com.peldevik.lindapp.activities

import app.imaging.ClinicCodeViewModel
import app.imaging.CredentialViewModel

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope

import com.peldevik.lindapp.LoadState
import com.peldevik.lindapp.MinimumVersionChecker

import app.screens.ClearCredentialStateAction
import app.screens.WelcomeCallbacks
import app.screens.WelcomeScreenContent

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.launch

import D.configureWindow as setupWindow

class WelcomeActivity : ComponentActivity() {

    /**
     * viewModels() scopes both view models to this activity, so the same instances survive
     * configuration changes.
     */
    val authViewModel: ClinicCodeViewModel by viewModels()
    val credentialViewModel: CredentialViewModel by viewModels()

    val consentShown = mutableStateOf(false)

    /** The same state under the name the sign-in callbacks clear it by. */
    val isLoading get() = consentShown

    /**
     * Nothing shown resets this to LOADING once the observer has set SUCCESS.
     */
    val loadState = mutableStateOf(LoadState.LOADING)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(this, false)

        // The check runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        MinimumVersionChecker(
            lifecycleScope = lifecycleScope,
            activity = this,
            onResult = WelcomeCallbacks(this, 0),
        ).start()

        lifecycleScope.launch {
            ClearCredentialStateAction(this@WelcomeActivity)()
        }

        // Passes the application context, which outlives this activity.
        authViewModel.initRepositories(applicationContext)

        // The observer is bound to this activity's lifecycle. A false or null value leaves
        // loadState unchanged but is still forwarded.
        authViewModel.downloading.observe(this) { downloaded ->
            if (downloaded == true) loadState.value = LoadState.SUCCESS
            WelcomeCallbacks(this, 1)(downloaded)
        }

        setContent {
            WelcomeScreenContent(this, 1).invoke(F0.q_2.wrap(currentComposer), 0)
        }
    }

    override fun onResume() {
        FirebaseCrashlytics.getInstance().setCustomKey("last_activity", "WelcomeActivity")
        super.onResume()
    }
}
