package com.peldevik.lindapp.activities

import analytics.getAnalytics
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import backpress.addBackPressedCallback
import callbacks.ActivityResultHandler
import app.capture.PatientImageCapture
import com.peldevik.lindapp.BodyPart
import com.peldevik.lindapp.TfliteModelLoader
import com.peldevik.lindapp.network.ClinicInformationRepository
import crash.CrashReporter
import flows.observeGuideSteps
import kotlinx.coroutines.launch
import systembars.toggleSurgeonPalette
import theme.isDarkSurgeonPalette
import app.screens.DelegatingObserverAdapter
import app.screens.LandmarksModelLoader
import app.screens.ScreenContent
import app.screens.TakePatientImagesCallback
import app.imaging.CropStage
import app.imaging.PhotoCaptureViewModel

/**
 * Guides the taking of patient photos; the body part is always BREAST.
 */
class TakePatientImagesActivity : ComponentActivity() {

    // Which step of the process
    private lateinit var uiGuideSteps: PatientImageCapture

    val imageViewModel: PhotoCaptureViewModel by viewModels()

    /**
     * Replaced in onCreate by the NIPPLE_TO_NIPPLE_DISTANCE extra when present.
     */
    private var nippleToNippleDistance = 20f

    private val isPrivacyHintVisible = mutableStateOf(true)

    private val logoBitmap = mutableStateOf<Bitmap?>(null)

    private val capturedPhotoUri = mutableStateOf<Uri?>(null)

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ActivityResultHandler(this, 25)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themeIsDark = isDarkSurgeonPalette(false)
        toggleSurgeonPalette(themeIsDark)

        this.uiGuideSteps = PatientImageCapture(TakePatientImagesCallback(this, 0), this)

        // load the existing models first i.e., check if they exist
        val modelLoader = TfliteModelLoader(this)
        // Model loading is launched only when the model files open; otherwise no loading coroutine
        // runs.
        if (modelLoader.openModelFiles(assets)) {

            // trigger the loading of the models
            lifecycleScope.launch(block = LandmarksModelLoader(this, modelLoader, null))
        } // else when they don't exist, don't start the loading process

        val repository = ClinicInformationRepository(this)
        // False when no surgeon is stored.
        val privacySettings = repository.loadSurgeon()?.hidePatientFaceForPrivacy ?: false

        addBackPressedCallback(onBackPressedDispatcher, this, TakePatientImagesCallback(this, 1))

        // -1 means the extra is missing; the default distance is used then.
        nippleToNippleDistance = intent.getFloatExtra("NIPPLE_TO_NIPPLE_DISTANCE", -1f)
        // An extra actually set to -1 is also replaced by 20.
        if (nippleToNippleDistance == -1f) {
            nippleToNippleDistance = 20f
        }

        // Fixed to BREAST; its id is what the image_taking_reached event logs as body_part.
        val selectedBodyPart = BodyPart.BREAST

        getAnalytics().logEvent("image_taking_reached", Bundle().apply {
            putString("body_part", selectedBodyPart.id)
        })

        // Capture always begins at the privacy hint stage.
        imageViewModel.markerMode.value = CropStage.SHOW_PRIVACY_HINT

        imageViewModel.loading.observe(this, DelegatingObserverAdapter(TakePatientImagesCallback(this, 2), 5))

        setContent {
            AppTheme {
                ScreenContent(
                    shouldHidePatientFace = privacySettings
                )
            }
        }
    }

    override fun onResume() {
        CrashReporter.getInstance()
            .registerState(
                "last_activity",
                "TakePatientImagesActivity"
            )
        super.onResume()
    }

    override fun onStart() {
        // Runs on every start, before super.onStart(), observing step type and visibility
        // separately.
        observeGuideSteps(
            uiGuideSteps.state.map { it.enumType },
            uiGuideSteps.state.map { it.showStep },
            lifecycleScope,
            this
        )
        super.onStart()
    }

    companion object {
        /**
         * 64 by 48 gives a 4:3 guide aspect ratio.
         */
        const val GUIDE_WIDTH = 64f
        const val GUIDE_HEIGHT = 48f
    }
}
