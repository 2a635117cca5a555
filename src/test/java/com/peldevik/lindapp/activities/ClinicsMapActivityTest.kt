package com.peldevik.lindapp.activities

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ui.slider.ClinicLoadState
import com.peldevik.lindapp.ManifestProviders
import com.peldevik.lindapp.PlayServicesLocation
import com.peldevik.lindapp.PlayServicesMap
import com.peldevik.lindapp.network.ClinicOfflineDataSource
import com.peldevik.lindapp.network.Surgeon
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import preferences.PreferenceStore

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class ClinicsMapActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A surgeon that shows the map, and a fresh clinic list of more than 1 KiB, as the app stores them. */
    private fun storeSurgeonAndClinics() {
        ClinicOfflineDataSource(app.filesDir).saveSurgeon(Surgeon(id = "s1", showMap = true), false)
        val header = "PhysicianStatus,PhysicianTitle,ProfessionalTitle,JobTitle-Position,FirstName,LastName,Specialties," +
            "ConsentToPublish,ConsentPublishEmail,Country," +
            "FirstLocationStatus,FirstLocationTitle,FirstLocationPhone,FirstLocationPracticeEmail,FirstLocationWebsite," +
            "FirstStreetAddress,FirstCity,FirstState,FirstPostalCode,Latitude,Longitude," +
            "SecondLocationStatus,SecondLocationTitle,SecondLocationPhone,SecondLocationPracticeEmail,SecondLocationWebsite," +
            "SecondStreetAddress,SecondCity,SecondState,SecondPostalCode,SecondLatitude,SecondLongitude"
        fun row(name: String, first: String, firstLat: Double, firstLon: Double, second: String, secondStatus: String, secondLat: Double?, secondLon: Double?) =
            "Active,MD,Dr.,Surgeon,$name,Muster,Breast;Face,Yes,Yes,CH," +
                "Active,$first,+41 44 000 00 00,info@${name.lowercase()}.example,https://${name.lowercase()}.example," +
                "Bahnhofstrasse 1; Eingang B,Zurich,ZH,8001,$firstLat,$firstLon," +
                "$secondStatus,$second,+41 31 000 00 00,contact@${name.lowercase()}.example,https://${name.lowercase()}.example/2," +
                "Marktgasse 2,Bern,BE,3011,${secondLat ?: ""},${secondLon ?: ""}"
        val rows = listOf(
            row("Anna", "Clinic Geneva", 46.20, 6.14, "Clinic Bern", "Active", 46.95, 7.44),
            row("Beat", "Clinic Zurich", 47.41, 8.55, "Clinic Basel", "Inactive", 47.56, 7.59),
            // A physician with one location leaves the second one empty.
            row("Carla", "Clinic Lugano", 46.00, 8.95, "", "", null, null),
        )
        File(app.filesDir, "surgeon").mkdirs()
        File(app.filesDir, "surgeon/clinics.csv").writeText((listOf(header) + rows).joinToString("\n"))
    }

    @Test
    fun mapSortsTheClinicsByDistanceSelectsTheNearestAndOffersItsContactOptions() {
        ManifestProviders.install()
        storeSurgeonAndClinics()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        PlayServicesLocation.location = PlayServicesLocation.at(47.37, 8.54)

        val intent = Intent(app, ClinicsMapActivity::class.java).putExtra("activity_opened_from", "MAIN")
        ActivityScenario.launch<ClinicsMapActivity>(intent).use { scenario ->
            lateinit var activity: ClinicsMapActivity
            scenario.onActivity { activity = it }
            val viewModel = activity.surgeonLocatorViewModel
            // The clinic list is read on the IO dispatcher.
            repeat(100) {
                if (viewModel.statusState.value != ClinicLoadState.LOADING && viewModel.lastLocation != null) return@repeat
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
            compose.waitForIdle()

            assertEquals(ClinicLoadState.FINISHED, viewModel.statusState.value)
            // Inactive locations are left out; the rest is ordered by distance to the device, nearest first.
            assertEquals(listOf("Clinic Zurich", "Clinic Bern", "Clinic Lugano", "Clinic Geneva"), viewModel.locationsState.value.map { it.title })
            assertEquals("Clinic Zurich", viewModel.selectedLocationState.value?.title)

            // The sheet of the selected clinic, with its contact options.
            compose.onNodeWithText("Clinic Zurich").assertExists()
            compose.onNodeWithText("Bahnhofstrasse 1, Eingang B", substring = true).assertExists()
            compose.onNodeWithText("Call").performClick()
            val dial = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:+41 44 000 00 00", dial.data.toString())

            // Opening the map marks the map reminders as done.
            val markers = PreferenceStore(app, 0).getStoredFlags().orEmpty()
            assertEquals(true, markers["map_has_been_opened"])
            assertEquals(true, markers["SimulatedButNotOpenedMap"])
        }
    }

    /**
     * Runs frames and the main looper until [condition] holds: Compose doesn't get idle once the map has markers (the
     * marker views of maps-compose are never laid out). Two frames a turn: the map screen sets its cluster renderer a
     * frame after it first clusters, and a looper turn in between can hand that clustering to the default renderer,
     * whose markers may then come after the change and stay on the map beside the new ones.
     */
    private fun runFramesUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            repeat(2) { compose.mainClock.advanceTimeByFrame() }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    @Config(shadows = [PlayServicesMap::class], instrumentedPackages = ["com.google.android.gms.maps"])
    fun theSampleClinicListIsDownloadedShownAsMarkersAndAMarkerTapSelectsItsClinic() {
        ManifestProviders.install()
        ClinicOfflineDataSource(app.filesDir).saveSurgeon(Surgeon(id = "s1", showMap = true), false)

        val intent = Intent(app, ClinicsMapActivity::class.java).putExtra("activity_opened_from", "MAIN")
        ActivityScenario.launch<ClinicsMapActivity>(intent).use { scenario ->
            lateinit var activity: ClinicsMapActivity
            scenario.onActivity { activity = it }
            val viewModel = activity.surgeonLocatorViewModel
            // The active clinics of the sample list (its inactive one left out) are listed and are the map's markers.
            val active = setOf("Sample Clinic Zurich", "Sample Clinic Basel", "Beispielklinik Frankfurt")
            runFramesUntil { PlayServicesMap.shown?.markers?.map { it.title }?.toSet() == active }
            assertEquals(active, viewModel.locationsState.value.map { it.title }.toSet())

            PlayServicesMap.shown!!.tap("Sample Clinic Basel")
            assertEquals("Sample Clinic Basel", viewModel.selectedLocationState.value?.title)
        }
    }
}
