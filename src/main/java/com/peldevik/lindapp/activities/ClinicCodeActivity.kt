/*
 * Hosts the screen where a clinic code is entered. onCreate themes the window, initialises the
 * view model's repositories, observes its downloading state through an adapter and composes
 * ClinicCodeScreen. The contact button opens ContactDevelopersActivity, and the back button goes
 * through the back-press dispatcher.
 */
package com.peldevik.lindapp.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.crash.CrashReporter
import app.imaging.ClinicCodeViewModel
import app.screens.ClinicCodeLazyLambda
import app.screens.ClinicCodeObserverLambda
import app.screens.ClinicCodeScreen
import app.screens.DelegatingObserverAdapter
import D.configureWindow as applyTheme
import android.content.Intent

class ClinicCodeActivity: ComponentActivity() {

    /** Binds the view model with the activity */
    val viewModel: ClinicCodeViewModel by viewModels()

    /**
     * Both lazy values are computed on first read and then kept for the life of this activity
     * instance.
     */
    val mediaNameTitle by lazy(ClinicCodeLazyLambda(this, 0))

    val mediaIsOnCloudStorage by lazy(ClinicCodeLazyLambda(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Which theme are we going to use?
        applyTheme(this, false)

        // Initialize repositories
        viewModel.initRepositories(applicationContext)

        // Observe the downloading state
        viewModel.downloading.observe(
            this,
            DelegatingObserverAdapter(
                ClinicCodeObserverLambda(this, 0),
                1
            ),
        )

        setContent {
            ClinicCodeScreen(this, 1)()
        }
    }

    fun onContactUsClicked() {
        startActivity(Intent(this, ContactDevelopersActivity::class.java))
    }

    fun onBackButtonPressed() {
        // Runs any registered back callbacks first; only when none handles it does the activity's
        // default back behaviour apply.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onResume() {
        // Marks this as the last resumed activity for crash reports, as the app's other activities
        // do.
        CrashReporter.getInstance().setCustomKey(
            "last_activity",
            ClinicCodeActivity::class.java.simpleName
        )
        super.onResume()
    }
}
