/*
 * Downloads the landing media without the user typing a clinic code. onCreate themes the window,
 * initialises the view model's repositories and observes its downloading state. For the MENTOR
 * white label it then builds a media name from country and language, starts the download, and
 * shows the clinic-code dialog content. With the ARBREA version the activity throws instead of
 * starting.
 */
package com.peldevik.lindapp.activities

import android.content.res.Resources
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.crash.CrashReporter
import app.imaging.ClinicCodeViewModel
import app.media.ActivityLambda
import app.screens.ClinicCodeDialogContent
import app.screens.DelegatingObserverAdapter
import D.configureWindow as applyTheme
import app.util3.CommonUtils
import com.peldevik.lindapp.WhiteLabelVersion

class AutomaticClinicCodeActivity : ComponentActivity() {

    /** Binds the view model with the activity */
    val viewModel: ClinicCodeViewModel by viewModels()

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
                ActivityLambda(this, 16),
                0
            ),
        )

        // Load the correct media file
        when (CommonUtils.getWhiteLabelVersion()) {
            WhiteLabelVersion.ARBREA ->
                error("AutomaticClinicCodeActivity is not supported for Northwind")

            WhiteLabelVersion.MENTOR -> {
                // Country of the SIM, or else of the system locale
                val telephonyManager =
                    getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                // simCountryIso is empty when no SIM reports a country. For example, a SIM
                // reporting "ch" with system language "de" gives "mentor_landing-ch-de"; with no
                // SIM, the locale's country, such as "CH", is used as it is, giving
                // "mentor_landing-CH-de".
                val countryISOCode = telephonyManager.simCountryIso.ifEmpty {
                    // Fall back to the country of the system locale
                    Resources.getSystem().configuration.locales.get(0).country
                }

                // Language of the system locale
                val simLanguage = Resources.getSystem()
                    .configuration
                    .let { config -> config.locales.get(0) }
                    .let { locale -> locale.language }

                // Download media
                val mediaFileNameResourceTitle =
                    "mentor_landing-$countryISOCode-$simLanguage"

                // The detected country and language are passed as the user's choice, and the
                // generated media name takes the place of a clinic code.
                viewModel.startDownload(
                    clinicCode = mediaFileNameResourceTitle,
                    useTmpFiles = true,
                    userSelectedCountry = countryISOCode,
                    userSelectedLanguage = simLanguage
                )
            }
        }

        setContent {
            ClinicCodeDialogContent(this, 1)()
        }
    }

    override fun onResume() {
        CrashReporter.getInstance().setCustomKey(
            "last_activity",
            AutomaticClinicCodeActivity::class.java.simpleName
        )
        super.onResume()
    }
}
