package com.peldevik.lindapp.activities

import app.imaging.ClinicCodeViewModel
import app.imaging.CredentialViewModel

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope

import com.peldevik.lindapp.LoadState
import com.peldevik.lindapp.MinimumVersionChecker

import app.screens.WelcomeScreenContent

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.launch

import ui.setupWindow

class WelcomeActivity : ComponentActivity() {

    private val authViewModel: ClinicCodeViewModel by viewModels()
    private val onboardingViewModel: CredentialViewModel by viewModels()

    /**
     * Passed as the state holder itself, so the screen can both read and change it.
     */
    private val consentShown = mutableStateOf(false)

    /**
     * Compose state, so WelcomeScreenContent recomposes when it changes; it starts at LOADING.
     */
    private var loadState by mutableStateOf(LoadState.LOADING)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(this, false)

        MinimumVersionChecker(
            lifecycleScope = lifecycleScope,
            activity = this,
            onUpdateRequired = {
            }
        ).start()

        // Runs asynchronously in lifecycleScope and is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            onboardingViewModel.clearCredentialState()
        }

        // Uses applicationContext so the repositories do not hold this activity.
        authViewModel.initRepositories(applicationContext)

        // Only a true value moves to SUCCESS; false or null leaves the state unchanged, and
        // nothing here sets it back to LOADING.
        authViewModel.downloading.observe(this) { downloaded ->
            if (downloaded == true) loadState = LoadState.SUCCESS
        }

        setContent {
            com.peldevik.lindapp.ui.theme.LindAPPTheme(darkTheme = false) {

            WelcomeScreenContent(
                loadState = loadState,
                 authViewModel,
                 onboardingViewModel,
                 consentShown)
            }
        }
    }

    override fun onResume() {
        FirebaseCrashlytics.getInstance().setCustomKey("last_activity", "WelcomeActivity")
        super.onResume()
    }
}
