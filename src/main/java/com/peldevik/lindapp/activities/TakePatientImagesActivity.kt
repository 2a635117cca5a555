package com.peldevik.lindapp.activities

import analytics.getAnalytics
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import app.compose.helpers.ComposeHelpers
import app.media.CaptureAngle
import app.imaging.ImageSource
import app.imaging.cropImages
import androidx.lifecycle.viewModelScope
import app.screens.CaptureResultHandler
import com.peldevik.lindapp.FovAnalyticsTracking
import kotlinx.coroutines.Dispatchers
import com.peldevik.lindapp.BodyPart
import com.peldevik.lindapp.TfliteModelLoader
import com.peldevik.lindapp.network.ClinicInformationRepository
import crash.CrashReporter
import kotlinx.coroutines.launch
import D.configureWindow
import app.theme.isDarkSurgeonPalette
import org.tensorflow.lite.c_2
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
    lateinit var uiGuideSteps: PatientImageCapture

    val imageViewModel: PhotoCaptureViewModel by viewModels()

    /**
     * Replaced in onCreate by the NIPPLE_TO_NIPPLE_DISTANCE extra when present.
     */
    var nippleToNippleDistance = 20f

    val isPrivacyHintVisible = mutableStateOf(true)

    @JvmField val logoBitmap = mutableStateOf<Bitmap?>(null)

    @JvmField val capturedPhotoUri = mutableStateOf<c_2?>(null)

    /** The answer to the camera permission request (null before one came). */
    val cameraPermissionGranted = mutableStateOf<Boolean?>(null)

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ActivityResultHandler(this, 25)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themeIsDark = isDarkSurgeonPalette(this, false)
        configureWindow(this, themeIsDark)

        this.uiGuideSteps = PatientImageCapture(TakePatientImagesCallback(this, 0), this)

        // load the existing models first i.e., check if they exist
        val modelLoader = TfliteModelLoader(this)
        // Model loading is launched only when the model files open; otherwise no loading coroutine
        // runs.
        if (modelLoader.openModelFiles(assets)) {

            // trigger the loading of the models
            lifecycleScope.launch { LandmarksModelLoader(this@TakePatientImagesActivity, modelLoader) }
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

        setContent { ScreenContent(this, privacySettings) }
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
        ComposeHelpers.showUiGuides(
            uiGuideSteps.steps.map { it.enumType },
            uiGuideSteps.steps.map { it.showStep },
            lifecycleScope,
            this
        )
        super.onStart()
    }

    /** A photo from the camera: processed with the camera's geometry, the crop of [cropWidth] x [cropHeight]. */
    fun imageCaptured(
        photo: Bitmap, cropWidth: Int, cropHeight: Int, angle: CaptureAngle, source: ImageSource,
        tracking: FovAnalyticsTracking, faceCover: Float?,
    ) = CaptureResultHandler(this)(photo, cropWidth, cropHeight, angle, source, tracking, faceCover)

    fun appBarBackPressed() {
        finish()
    }

    /** All three photos are taken: the crops and their files are made, then the loading flag opens the simulation. */
    fun onContinuePressed() {
        val viewModel = imageViewModel
        viewModel.viewModelScope.launch(Dispatchers.Default) { cropImages(viewModel, filesDir) }
    }

    /** The picker's answer: the photo is shown for framing (null when nothing was chosen). */
    fun onImageFromGalleryChosen(uri: Uri?) {
        if (uri == null) return
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        logoBitmap.value = bitmap
    }

    companion object {
        /**
         * 64 by 48 gives a 4:3 guide aspect ratio.
         */
        const val GUIDE_WIDTH = 64f
        const val GUIDE_HEIGHT = 48f
    }
}
