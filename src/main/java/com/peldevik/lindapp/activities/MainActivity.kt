package com.peldevik.lindapp.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.system.Os
import android.system.OsConstants
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.peldevik.lindapp.BodyPart
import com.peldevik.lindapp.BrandType
import com.peldevik.lindapp.FromButton
import com.peldevik.lindapp.LinkAnalytics
import com.peldevik.lindapp.LinkScreen
import com.peldevik.lindapp.LinkSource
import com.peldevik.lindapp.LoadState
import com.peldevik.lindapp.MinimumVersionChecker
import com.peldevik.lindapp.R
import com.peldevik.lindapp.ReviewQrAnalyzer
import com.peldevik.lindapp.SignOutReason
import com.peldevik.lindapp.UserType
import com.peldevik.lindapp.VisitEvent
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import app.util3.CommonUtils
import app.compose.helpers.ComposeHelpers
import app.callbacks.ForeheadActions
import experiment.PartialApproach
import app.calibration.GeometryUtils
import java.io.File
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.screens.AccountsInfoCoroutine
import app.screens.LoginCompleteListener
import app.screens.MainActivityLambda
import mainscreen.MainScreen
import app.screens.NotificationPermissionLogger
import app.screens.OnboardingScreens
import app.theme.isDarkSurgeonPalette
import app.permissions.NotificationPermission
import D.configureWindow as setContentTheme
import app.util2.SessionState as MeshAttributes
import userproperties.BooleanStrings
import app.util.LindappUtils
import app.imaging.ClinicCodeViewModel
import app.imaging.LoadSettingsCoroutine
import app.imaging.MailCheckViewModel
import app.imaging.MailState
import app.imaging.ShareModelViewModel

class MainActivity : ComponentActivity() {

    companion object {
        const val BASE_REQUEST_CODE: Int = 0
    }

    lateinit var portraitBitmap: Bitmap

    lateinit var uiGuideSteps: MeshAttributes

    lateinit var clinicInformationRepository: ClinicInformationRepository

    val mailCheckModel: MailCheckViewModel by viewModels()

    val shareModel: ShareModelViewModel by viewModels()

    val clinicCodeModel: ClinicCodeViewModel by viewModels()

    val arInfoReady = mutableStateOf(false)

    val demoDataReady = mutableStateOf(false)

    val loadState = mutableStateOf(LoadState.LOADING)

    /**
     * This is registered as a field initializer because registerForActivityResult must be called
     * before the activity reaches STARTED. The channel is only created when the permission is
     * granted.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) LindappUtils.createNotificationChannel2(applicationContext)
        }

    fun startNewSimulation() {
        val bodyPart = BodyPart.BREAST
        val fromButton = FromButton.NEW
        // The click is logged before the next activity starts.
        Firebase.analytics.logEvent(
            "main_button_clicked",
            Bundle().apply {
                putString("body_part", bodyPart.value)
                putString("target", fromButton.value)
            },
        )
        startActivity(Intent(this, NippleDistanceActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentTheme(this, isDarkSurgeonPalette(this, false))

        Firebase.analytics.logEvent("main_visited", Bundle())
        // If this flag file still exists, a simulation started without clearing it. It is reported
        // as a non-fatal and then deleted so it is reported only once.
        val f = filesDir.resolve("flag_that_simulation_activity_started.txt")
        if (f.exists()) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "Simulation activity on create called but not on pause"
                )
            )
            try {
                f.delete()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Result is not used
        "fba-on-Ml-release-Mentor".contains("fba-on")

        clinicInformationRepository = ClinicInformationRepository(applicationContext)
        val onComplete = ForeheadActions(4)

        val onFailure = ForeheadActions(5)

        val configSettings = remoteConfigSettings {
            // 240 × 60 = 14400 seconds, so remote values are fetched at most every four hours.
            minimumFetchIntervalInSeconds = 240 * 60L
        }
        Firebase.remoteConfig.setConfigSettingsAsync(configSettings)
        Firebase.remoteConfig.setDefaultsAsync(2132017157)
        Firebase.remoteConfig.fetchAndActivate()
            .addOnSuccessListener(onComplete)
            .addOnFailureListener(onFailure)

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, the channel is
        // created directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                LindappUtils.createNotificationChannel2(applicationContext)
            } else {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        } else {
            LindappUtils.createNotificationChannel2(applicationContext)

            lifecycleScope.launch(block = NotificationPermissionLogger(this))
        }

        val languageCode = CommonUtils.getLanguageCode(this)

        val screenDensity = resources.displayMetrics.densityDpi

        val gms = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)

        val abi = Build.SUPPORTED_ABIS[0]

        // Integer division truncates, so 1.9 GB free is reported as 0.
        val freeSpace = filesDir.usableSpace / 1024 / 1024 / 1024

        val ram = CommonUtils.getTotalMemoryGb(this)
        // This rounds to the nearest 0.5 GB. For 3.7 GB: 7.4 + 0.5 = 7.9, floor 7, / 2 = 3.5. For
        // 3.8 GB: 8.1, floor 8, giving 4.0.
        val roundedRam = (ram * 2.0F).plus(0.5f).let { floor(it) }.div(2.0F)

        val batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
        val battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        // This falls back to -1 when the query throws, so the crash key is still set.
        val pageSizeKb = try {
            Os.sysconf(OsConstants._SC_PAGE_SIZE)
        } catch (e: Exception) {
            -1L
        }

        FirebaseCrashlytics.getInstance().setCustomKeys(
            CustomKeysAndValues.Builder()
                .putString("locale", languageCode)
                .putString("screen_density", screenDensity.toString())
                .putString("play_service_available", gms.toString())
                .putString("abi", abi)
                .putString("usable_local_space_in_gb", freeSpace.toString())
                .putString("ram_in_gb", roundedRam.toString())
                .putString("battery_percentage", battery.toString())
                .putString("page_size_kb", pageSizeKb.toString())
                .build()
        )


        MinimumVersionChecker(
            lifecycleScope,
            this,
            MainActivityLambda(this, 0),
        ).start()


        // The demo data is unzipped only when it is not already present. A failure shows a toast
        // and startup continues.
        if (!OnboardingScreens.isDemoDataReady(filesDir)) {
            try {
                LindappUtils.unzipToDirectory(
                    this.resources.openRawResource(R.raw.lindapp_offline_nl),
                    filesDir
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this, this.getString(R.string.general_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // mkdirs does nothing for existing directories, so these calls are repeated on every
        // create.
        File(filesDir, "policies").mkdirs()
        File(filesDir, "surgeon").mkdirs()
        File(filesDir, "patient").mkdirs()
        File(filesDir, "patient/breast/patient_images").mkdirs()
        File(filesDir, "patient/breast").mkdirs()
        File(filesDir, "files_to_share").mkdirs()

        // When the session is expired, isSessionExpired has already signed out and finished the
        // activity, so content is never set.
        if (isSessionExpired()) return

        val user = FirebaseAuth.getInstance().currentUser
        if (user != null) {
            user.getIdToken(false)?.addOnSuccessListener(ForeheadActions(7))
        }

        val surgeon = clinicInformationRepository.loadSurgeon()
        // Without stored surgeon data the screen cannot be built, so leftover data is cleared
        // before signing out.
        if (surgeon == null) {
            clinicInformationRepository.clearSurgeonData()
            signOut(SignOutReason.INCOMPLETE_INFORMATION)
            return
        }

        // Both flags null or both false means the brands were never configured, and both are
        // shown. For example, face=true with breast=null shows only face.
        val faceWasNotSetUp =
            surgeon.lindappFaceActive == null && surgeon.lindappBreastActive == null
        val noFaceOrBreast =
            surgeon.lindappFaceActive == false && surgeon.lindappBreastActive == false
        val showFace = surgeon.lindappFaceActive == true
                || faceWasNotSetUp
                || noFaceOrBreast
        val showBreast = surgeon.lindappBreastActive == true
                || faceWasNotSetUp
                || noFaceOrBreast

        val introWasWatched: Boolean = surgeon.introUrl?.isComplete() == true
        val educationalContentExists = surgeon.hasEducationalContent()
        uiGuideSteps = MeshAttributes(
            introWasWatched,
            this::startNewSimulation,
            if (educationalContentExists) this::openEducationalContentActivity else null,
            MainActivityLambda(this, 1),
            this,
        )

        val currentBrandType = CommonUtils.currentBrand()
        when (CommonUtils.currentBrand()) {
            BrandType.ARBREA -> {
                // A missing or unreadable file leaves this null and loading goes on without it.
                var lastKnownMail: String? = null
                try {
                    val file = applicationContext.filesDir
                    val file1 = file.resolve("last_known_mail.txt")
                    lastKnownMail = if (!file1.exists()) null else file1.readText()
                } catch (e: Exception) {
                    // Do nothing
                }
                lifecycleScope.launch(
                    block = LoadSettingsCoroutine(
                        applicationContext,
                        NotificationPermission(applicationContext.getString(R.string.remote_public_key)),
                        lastKnownMail,
                        mailCheckModel,
                    )
                )
            }
            BrandType.MENTOR -> {
                mailCheckModel.mailStatus.value = MailState.NONE
            }
        }

        // The intro URL goes first and may be null, so the list can hold nulls; the safe call
        // below handles them.
        val lindappUrls = arrayListOf(surgeon.introUrl)
        lindappUrls.addAll(surgeon.lindappUrls ?: emptyList())
        val bookingLinksExperiment = lindappUrls.any { it?.isBookingLink() == true }
        // A booking link anywhere in the intro or surgeon URLs overrides the brand-based choice.
        val faceResultTutorialType =
            if (bookingLinksExperiment) PartialApproach.BOOKING_TOOLS_EXPERIMENT
            else when (currentBrandType) {
                BrandType.ARBREA -> PartialApproach.STANDARD
                BrandType.MENTOR -> PartialApproach.MENTOR
            }
        Firebase.analytics.setUserProperty(
            "booking_tools_experiment",
            BooleanStrings.toPropertyValue(bookingLinksExperiment)
        )

        val showMap = when (currentBrandType) {
            BrandType.ARBREA    -> false
            BrandType.MENTOR      -> surgeon.showMap
        }

        val surgeonPortrait = ClinicInformationRepository(this).loadPortrait()
        setContent {
            MainScreen(
                this@MainActivity,
                introWasWatched,
                surgeon,
                surgeonPortrait,
                currentBrandType,
                showFace,
                showBreast,
                faceResultTutorialType,
                showMap,
                lindappUrls,
                educationalContentExists,
            )
        }

        // In-app review
        val reviewQrAnalyzer = ReviewQrAnalyzer(this)
        reviewQrAnalyzer.recordEvent(VisitEvent.MAIN_ACTIVITY_VISIT)
        // The review flow is launched only when the request task succeeds. A failed request is
        // silently dropped.
        if (reviewQrAnalyzer.shouldShowReviewRequest()) {
            val reviewManager = ReviewManagerFactory.create(applicationContext)
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) reviewManager.launchReviewFlow(this, task.result)
            }
        }

        // This runs on the IO dispatcher, off the main thread.
        lifecycleScope.launch(
            Dispatchers.IO,
            block = AccountsInfoCoroutine(this),
        )
    }

    override fun onResume() {
        FirebaseCrashlytics.getInstance().setCustomKey("last_activity", "MainActivity")
        Firebase.analytics.logEvent("main_visited", Bundle())
        if (!isSessionExpired()) {
            Firebase.analytics.logEvent("main_reached", Bundle())
        }

        val userType = UserType.PATIENT
        var arReady = false
        // The AR state is true only when calibration files, the nipple distance file and both AR
        // files all exist. The folders are created as a side effect.
        if (GeometryUtils.hasPatientImages(filesDir)) {
            val distanceFolder =
                File(File(filesDir, UserType.folderNameFor(userType)), "nipple_to_nipple_distance")
            if (!distanceFolder.exists()) {
                distanceFolder.mkdirs()
            }
            if (File(distanceFolder, "nipple_to_nipple_distance.txt").exists()) {
                val arFolder = File(File(filesDir, UserType.folderNameFor(userType)), "ar_information")
                if (!arFolder.exists()) {
                    arFolder.mkdirs()
                }
                arReady = listOf("offset_for_projection_matrix.txt", "background_bitmap.png")
                    .map { File(arFolder, it).exists() }
                    .all { it }
            }
        }
        // These states are recomputed on every resume instead of once in onCreate.
        arInfoReady.value = arReady

        demoDataReady.value = OnboardingScreens.isDemoDataReady(filesDir)

        shareModel.decideShareStep(this)

        super.onResume()
    }

    /**
     * This reads the lateinit uiGuideSteps. The early returns in onCreate all go through finish(),
     * and the framework then skips onStart, so this is only reached after uiGuideSteps is
     * assigned.
     */
    override fun onStart() {
        val steps = uiGuideSteps.steps
        val scope = lifecycleScope
        ComposeHelpers.showUiGuides(
            steps.map { it.enumType },
            steps.map { it.showStep },
            scope,
            this,
        )
        super.onStart()
    }

    /**
     * Signs out when the last sign-in is ten years or more ago.
     *
     * @return Boolean for if session is expired
     */
    fun isSessionExpired(): Boolean {
        val currentMilliseconds = System.currentTimeMillis()
        val lastLogin = FirebaseAuth.getInstance().currentUser?.metadata
        val lastActionMilliseconds = lastLogin?.lastSignInTimestamp ?: 0L
        // 8.64E7 is the number of milliseconds in a day (24 × 60 × 60 × 1000), so 3650 days is
        // roughly ten years. With no signed-in user the timestamp falls back to 0, the difference
        // becomes the whole time since the epoch, and the session always counts as expired.
        val daysSinceLastSignIn = (currentMilliseconds - lastActionMilliseconds) / 8.64E7F
        val sessionExpired = daysSinceLastSignIn >= 3650.0F
        val userIsNotNull = lastActionMilliseconds != 0L
        when {
            sessionExpired && userIsNotNull -> signOut(SignOutReason.REAUTHENTICATE)
            // Passing a null reason signs out without logging a sign_out analytics event.
            sessionExpired && !userIsNotNull -> signOut(null)

            else -> { // So, when NOT signed out
                // This runs only when no sign-out happened. It forces a token refresh rather than
                // using the cached token.
                FirebaseAuth.getInstance().currentUser?.getIdToken(true)
                    ?.addOnCompleteListener(LoginCompleteListener(userIsNotNull, this))

                // The flag only ever moves from false to true.
                if (!mailCheckModel.isChecked) mailCheckModel.isChecked = true
            }
        }
        return sessionExpired
    }

    fun signOut(reason: SignOutReason?) {
        FirebaseAuth.getInstance().signOut()
        reason?.let {
            Firebase.analytics.logEvent(
                "sign_out",
                Bundle().apply {
                    putString(
                        "from",
                        when (it) {
                            SignOutReason.INCOMPLETE_INFORMATION -> "incomplete_information"
                            SignOutReason.REAUTHENTICATE -> "reauthenticate"
                            SignOutReason.USER_CLICKED -> "user_clicked"
                        }
                    )
                }
            )
        }
        val intent = Intent(this, WelcomeActivity::class.java)
        // Clearing the task removes this activity and everything below it, so back cannot return
        // into the signed-out session.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    fun openIntroLink() {
        // The surgeon is reloaded here, and nothing opens when it is missing or its intro URL is
        // incomplete.
        val surgeon = clinicInformationRepository.loadSurgeon() ?: return
        val introUrl = surgeon.introUrl
        if (introUrl != null && introUrl.isComplete()) {
            surgeon.introUrl?.let { url ->
                val source = LinkSource.MAIN
                LinkAnalytics.logLinkClicked(url, source)
                shareModel.handleLinkClick(url, source, LinkScreen.MAIN, this)
            }
        }
    }

    private fun openEducationalContentActivity() {
        startActivity(Intent(this, EducationalContentActivity::class.java))
    }

}
