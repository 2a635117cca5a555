/*
 * Shows the screen for entering the distance between the nipples, with units chosen from the
 * device's region. The confirmed value is then passed on to the activity that takes the patient
 * photos.
 */
package com.peldevik.lindapp.activities

import D.configureWindow
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.screens.NippleDistanceLambda
import app.theme.isDarkSurgeonPalette
import x6.CrashReporter

class NippleDistanceActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configureWindow(this, isDarkSurgeonPalette(this, false))

        // The system's first locale is used, not the app's. A country of us or gb marks an
        // imperial region, and any other or empty country counts as metric.
        val locale = Resources.getSystem().configuration.locales.get(0)
        val countryCode = locale.country.lowercase()

        val isImperialRegion = countryCode in listOf("us", "gb")

        // Case 1 wraps the screen in the surgeon theme.
        setContent(content = N0.a(-1197595695, NippleDistanceLambda(isImperialRegion, this, 1), true) as @Composable () -> Unit)

    }

    /** The confirm button of the distance screen: the photos come next, with the chosen distance in cm. */
    fun onContinueClicked(distance: Float) {
        val intent = Intent(this, TakePatientImagesActivity::class.java)
        // The value is put as a Float, so the receiving activity has to read it as a float under
        // this key.
        intent.putExtra("NIPPLE_TO_NIPPLE_DISTANCE", distance)
        startActivity(intent)
    }

    override fun onResume() {
        CrashReporter.get().setCustomKey("last_activity", "NippleDistanceActivity")

        super.onResume()
    }

}
