/*
 * Shows a map of the surgeon's clinics when the stored surgeon allows it, and hands a chosen
 * clinic on to the dialer, email or chat, a maps app or a website. onCreate decides the path. When
 * showMap is true, it launches the opened and sync coroutines, asks for location permissions and
 * logs where the map was opened from. Otherwise it records a crash report and marks the view model
 * so the content can show the not-allowed state. The permission answer starts tracking and, with
 * any grant, feeds the last and updated device locations into the screen. An optional UI guide,
 * built in onCreate, runs its steps on each start.
 */
package com.peldevik.lindapp.activities

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import D.configureWindow
import K4.DeferredActionRunner
import N4.CaptureOption
import O8.runOperations
import O8.singletonListOf
import P4.LocationViewModel
import P4.MapDisclaimerState
import P4.ShareModelViewModel
import W8.P_2
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.peldevik.lindapp.ActivityOpenSource
import com.peldevik.lindapp.ContactSource
import com.peldevik.lindapp.network.LindappUrl
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import app.imaging.SuccessDispatcher
import app.screens.ClinicsDataSyncCoroutine
import app.screens.ClinicsMapLambda
import app.screens.ClinicsMapOpenedCoroutine
import clinic.Clinic
import clinic.ContactMethod
import com.peldevik.lindapp.network.ClinicCodeOfflineStore
import com.peldevik.lindapp.network.ClinicInformationRepository
import h1.BooleanStrings
import kotlinx.coroutines.launch
import m6.AnalyticsHolder
import app.util2.ClinicsMapGuide as SessionState
import app.screens.ClinicsMapContent
import app.theme.isDarkSurgeonPalette
import x6.CrashReporter

class ClinicsMapActivity : ComponentActivity() {

    companion object {
        /** The class's stability flag that the Compose compiler adds, under the name the map's actions read it by. */
        @JvmField val sentinelCode: Int = 0
    }

    // ViewModels
    val surgeonLocatorViewModel by viewModels<LocationViewModel>()
    /**
     * Used in onResume, where it decides the share step every time the screen comes back.
     */
    val mapViewModel by viewModels<ShareModelViewModel>()

    // Repository
    private lateinit var repository: ClinicInformationRepository

    // Permission Launcher
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions -> handlePermissions(permissions) }

    // Location updates
    private var locationListener: LocationListener? = null

    // ui guide
    private var uiGuide : SessionState? = null
    /**
     * Read-only view of the guide. It stays null when the stored clinic code cannot take part or
     * the show_clinics_map_ui_guide flag is off.
     */
    val uiGuideSteps: SessionState? get() = uiGuide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configureWindow(this, isDarkSurgeonPalette(this, false))

        val clinicCodeStorage = ClinicCodeOfflineStore(filesDir)
        val clinicCode = clinicCodeStorage.loadClinicCode()
        // The stored clinic code is checked first. The remote flag is only asked for when the code
        // qualifies.
        if (ClinicCodeOfflineStore.canParticipateInMapUiGuide(clinicCode)) {
            if(BooleanStrings.getInstance().isEnabled("show_clinics_map_ui_guide")) {
                // The guide gets three callbacks: one selects its clinic, where any value that is
                // not ClinicInformation is passed as null and clears the selection; one removes
                // focus from that clinic; and one asks whether that clinic is wanted.
                uiGuide = SessionState(
                        { s -> setClinicForUiGuide(s as? ClinicInformation) },
                        surgeonLocatorViewModel::removeFocusOnUiGuideClinic,
                    surgeonLocatorViewModel::clinicForUiGuideIsDesired
                    )
            }
        }

        repository = ClinicInformationRepository(applicationContext)
        val surgeon = repository.loadSurgeon()
        // Taken before the check so both branches pass it to the screen. A null surgeon or
        // disclaimer becomes an empty string in setContent.
        val disclaimer = surgeon?.mapDisclaimer
        // A null surgeon, or a showMap that is null or false, all fall into the not-allowed
        // branch.
        if (surgeon != null && surgeon.showMap == true) {
            // If User is allowed to reach the activity linked to surgeon offline locator feature

            lifecycleScope.launch(P_2.b) {
                doMapOpened()
            }

            // Request location permissions
            val intendedPermission = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

            // The answer arrives in handlePermissions through the launcher registered when the
            // activity was constructed. The request is made on every onCreate, including after
            // recreation.
            permissionLauncher.launch(intendedPermission)

            // Collect data from intent
            val openedFrom = intent.getStringExtra("activity_opened_from")
            if (openedFrom != null) {
                // An unknown name gives null instead of throwing, so no event is logged and
                // nothing is reported.
                val openedFromEnum = runCatching { ActivityOpenSource.valueOf(openedFrom) }.getOrNull()

                if (openedFromEnum != null) {
                    // hasData lives in the view model, which outlives recreation, so map_opened is
                    // logged once per view-model lifetime and not on every rotation.
                    if (!surgeonLocatorViewModel.hasData) {
                        surgeonLocatorViewModel.hasData = true

                        AnalyticsHolder.analytics().logEvent(
                            "map_opened",
                            Bundle().apply {
                                putString(
                                    "from", when (openedFromEnum) {
                                        ActivityOpenSource.FACE -> "face"
                                        ActivityOpenSource.MAIN -> "main"
                                        ActivityOpenSource.BREAST -> "breast"
                                        ActivityOpenSource.NOTIFICATION -> "notification"
                                    }
                                )
                            },
                        )
                    }
                }
            } else {
                // A missing extra is only reported, and the map still opens.
                CrashReporter.get().recordException(
                    Exception("ClinicsMapActivity opened without a from string")
                )
            }

            lifecycleScope.launch(P_2.b) {
                doClinicInfoSync()
            }

        } else {
            CrashReporter.get().log("Surgeon: $surgeon")
            CrashReporter.get().recordException(IllegalStateException("User reached Surgeon Locator although he/she shouldn't"))

            // No coroutine or permission request is started in this branch. Only this state is set
            // for the content to read.
            surgeonLocatorViewModel.locationFilter.value =
                MapDisclaimerState.USER_SHOULD_NOT_SEE_MAP
        }

        setContent {
            // Content is set in both branches.
            ClinicsMapContent(this, disclaimer.orEmpty(), 1)()
        }
    }

    /**
     * The answer to the location request: from now on a selected clinic is shown. With a location
     * permission the device location is followed (ClinicsMapLambda sorts the clinics by distance to it).
     */
    private fun handlePermissions(permissions: Map<String, Boolean>) {
        val viewModel = surgeonLocatorViewModel
        viewModel.isTracking = true
        // Called with the current selection, so the selected location itself does not change here,
        // even when it is null.
        viewModel.selectLocation(viewModel.selectedLocation)
        // One grant is enough. For example, {fine=false, coarse=true} still starts updates, while
        // with both denied nothing is requested.
        if (permissions.values.any { it }) {
            try {
                val client = LocationServices.getFusedLocationProviderClient(this)
                client.lastLocation.addOnSuccessListener(SuccessDispatcher(ClinicsMapLambda(this, 1), 7))
                // Asks for an update every 60 000 ms, once a minute, at balanced power accuracy.
                val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 60_000L).build()
                val listener = LocationListener { location -> ClinicsMapLambda(this, 1)(location) }
                // Kept so that onDestroy can remove exactly this listener.
                locationListener = listener
                client.requestLocationUpdates(request, listener, mainLooper)
            } catch (e: SecurityException) {
                // If a permission is gone by the time of the call, the SecurityException is only
                // reported, and tracking stays on without updates.
                CrashReporter.get().recordException(e)
            }
        }
    }

    private suspend fun doMapOpened() {
        ClinicsMapOpenedCoroutine(this, null).invokeSuspend(Unit)
    }

    private suspend fun doClinicInfoSync() {
        ClinicsDataSyncCoroutine(this, null).invokeSuspend(Unit)
    }

    /** The UI guide shows the contact options of this clinic (null: of none). */
    private fun setClinicForUiGuide(clinic: ClinicInformation?) {
        surgeonLocatorViewModel.selectLocation(clinic)
    }

    fun openPhoneApp(clinic: Clinic) {
        // ACTION_DIAL fills in the number without placing the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + clinic.phoneNumber)))
    }

    fun openDigitalContact(clinic: Clinic) {
        val uri = when (clinic.contactMethod) {
            // An email address gets the mailto: prefix, while a KakaoTalk contact is parsed as the
            // full URI it is stored as.
            ContactMethod.EMAIL -> Uri.parse("mailto:" + clinic.digitalContact)
            ContactMethod.KAKAO_TALK -> Uri.parse(clinic.digitalContact)
        }
        // Only mailto URIs use ACTION_SENDTO, which limits the choice to email apps. Anything
        // else, such as a KakaoTalk link, is viewed.
        startActivity(Intent(if (uri.scheme == "mailto") Intent.ACTION_SENDTO else Intent.ACTION_VIEW, uri))
    }

    fun openGoogleMapsApp(clinic: Clinic) {
        // Title and formatted address are URI-encoded so that spaces and commas survive. For
        // example, "A Clinic, Main St 1" becomes A%20Clinic%2C%20Main%20St%201.
        val query = Uri.encode(clinic.title + ", " + clinic.formatAddress())
        // The geo: URI carries the coordinates, with the encoded text as the search query.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${clinic.latitude},${clinic.longitude}?q=$query")))
    }

    fun openWebsite(clinic: Clinic) {
        // The link is opened tagged with SURGEON_MAP as its source.
        LindappUrl(clinic.title, clinic.website).openUrl(ContactSource.SURGEON_MAP, this)
    }

    override fun onResume() {
        CrashReporter.get().setCustomKey("last_activity", "ClinicsMapActivity")

        mapViewModel.decideShareStep(this)

        super.onResume()
    }

    override fun onDestroy() {
        // Stops the updates started in handlePermissions. Without a grant there is no listener and
        // nothing is removed.
        locationListener?.let { LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(it) }
        locationListener = null
        super.onDestroy()
    }

    override fun onStart() {

        // Runs on each start, so the guide's steps are handed over again whenever the activity
        // returns.
        uiGuide?.let { guide ->
            val ignore = singletonListOf(CaptureOption.SURGEON_CONTACT_OPTIONS)
            guide.steps.filter { step -> !ignore.contains(step.enumType) }.run {
                // Step types and show flags go in as two parallel lists of the same order and
                // length, built from the same filtered list.
                runOperations(
                    map { step -> step.enumType },
                    map { step -> step.showStep },
                    lifecycleScope,
                    this@ClinicsMapActivity,
                    DeferredActionRunner(this, guide)
                )
            }
        }

        super.onStart()
    }
}
