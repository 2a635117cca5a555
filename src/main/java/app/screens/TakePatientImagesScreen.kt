/*
 * Builds the Compose screen where a patient's three angle photos are taken, along with the small
 * composables its hosting activity places around it. TakePatientImagesScreen reads the
 * PhotoCaptureViewModel's stage and shows one of three things: a privacy hint, a cropping spinner,
 * or the capture content. The capture content binds a camera controller to the lifecycle and lets
 * the user pick an angle, swap cameras, toggle a face cover, open the gallery or take a picture.
 * Each picture leaves through onPhotoCaptured with a square crop side and the face-cover share.
 * Every guide button reports its root bounds to PatientImageCapture so the guide can point at it.
 * One idle flag locks the angle cards and buttons while anything else is under way.
 */
package app.screens

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.FaceRetouchingOff
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.capture.CameraSourceHost
import app.capture.PatientImageAction
import app.capture.PatientImageCapture
import app.imaging.ConfirmState
import app.imaging.CropStage
import app.imaging.ImageSource
import app.imaging.PhotoCaptureViewModel
import app.media.CaptureAngle
import app.theme.SurgeonTheme
import com.peldevik.lindapp.FovAnalyticsTracking
import com.peldevik.lindapp.R
import com.peldevik.lindapp.RotatableImageState
import com.peldevik.lindapp.activities.TakePatientImagesActivity
import org.tensorflow.lite.c_2

/** The share of a photo's height that the face cover blacks out. */
private const val FACE_COVER_SHARE = 0.32f

/** The guide frame's share of the camera view's short side, which is also the crop's share of the photo. */
private const val GUIDE_SHARE = 0.8f

/**
 * The patient-images screen: the privacy hint first; then the camera (or the photo taken) for the selected angle
 * with the guide frame, the three angles, the guide's buttons (swap camera, face cover, gallery, capture) and
 * continue once all three photos are there; a spinner while the crops are made.
 *
 * [progress] is true while a UI-guide step shows (the buttons wait), [shouldShowPrivacyHint] whether the face
 * cover is on, [logo] the gallery photo being framed, [photo] the landmarks model (the capture handler reads it),
 * [isSending] whether the clinic
 * hides the patient's face (then the face cover stays on and its button is not offered), [tint] the guide frame's
 * colour (the theme's primary when null).
 */
@Composable
fun TakePatientImagesScreen(
    steps: PatientImageCapture,
    progress: MutableState<Any?>,
    shouldShowPrivacyHint: MutableState<Boolean>,
    logo: MutableState<Bitmap?>,
    photo: MutableState<c_2?>,
    isSending: Boolean,
    onPhotoCaptured: (Bitmap, Int, Int, CaptureAngle, ImageSource, FovAnalyticsTracking, Float?) -> Unit,
    onBackPressedCallback: () -> Unit,
    onContinuePressed: () -> Unit,
    onImageFromGalleryChosen: (Uri?) -> Unit,
    onOpenPrivacyHint: () -> Any?,
    tint: Color? = null,
) {
    // The view model comes from viewModel(), so it is scoped to the nearest ViewModelStoreOwner
    // and is shared with any other caller in that owner rather than created per recomposition.
    val viewModel: PhotoCaptureViewModel = viewModel()
    // The top bar receives allCropsReady, so it recomposes whenever that flag flips.
    Scaffold(topBar = { ScreenContent(onBackPressedCallback, viewModel.allCropsReady.value) }) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The view model's stage alone decides what fills the column below the top bar; the
            // capture content is composed only in the NONE stage.
            when (viewModel.markerMode.value) {
                CropStage.SHOW_PRIVACY_HINT -> PrivacyHint(onOpenPrivacyHint)
                CropStage.LOADING_IMAGE_CROP -> CropProgress()
                // Only a guide state holding exactly the Boolean true counts as a shown step; null
                // or any other value counts as no step. A non-null gallery bitmap counts as an
                // open gallery, and the privacy-hint callback also serves the camera-permission
                // button.
                CropStage.NONE -> CaptureContent(
                    viewModel, steps, guideShown = progress.value == true, faceCover = shouldShowPrivacyHint,
                    faceCoverOffered = !isSending, galleryOpen = logo.value != null,
                    onPhotoCaptured, onContinuePressed, onImageFromGalleryChosen, onOpenPrivacyHint,
                    tint ?: MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}

/**
 * A full-screen column of icon, title, message and an OK button; the button only calls onClose,
 * leaving any stage change to that callback.
 */
@Composable
private fun PrivacyHint(onClose: () -> Any?) {
    Column(Modifier.fillMaxSize().padding(32.dp), verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically)) {
        Image(painterResource(R.drawable.ic_privacy), contentDescription = null, modifier = Modifier.size(96.dp).align(Alignment.CenterHorizontally))
        Text(stringResource(R.string.privacy_hint_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.privacy_hint_message))
        Button(onClick = { onClose() }, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(stringResource(R.string.privacy_hint_ok))
        }
    }
}

/**
 * Shown during the LOADING_IMAGE_CROP stage; it has no cancel action.
 */
@Composable
private fun CropProgress() {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        Text(stringResource(R.string.patient_images_cropping), Modifier.padding(16.dp))
    }
}

/**
 * The body for the NONE stage. It holds the controller, permission check, capture flag and idle
 * flag that the angle row, camera box, guide buttons and continue button all share.
 */
@Composable
private fun ColumnScope.CaptureContent(
    viewModel: PhotoCaptureViewModel,
    steps: PatientImageCapture,
    guideShown: Boolean,
    faceCover: MutableState<Boolean>,
    faceCoverOffered: Boolean,
    galleryOpen: Boolean,
    onPhotoCaptured: (Bitmap, Int, Int, CaptureAngle, ImageSource, FovAnalyticsTracking, Float?) -> Unit,
    onContinuePressed: () -> Unit,
    onImageFromGalleryChosen: (Uri?) -> Unit,
    onRequestCamera: () -> Any?,
    frameColor: Color,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps one controller across recompositions, so the effect below and the button
    // handlers all work on the same object.
    val controller = remember { a0.e(context) }
    // The camera counts as allowed if the activity's own flag is true or the system reports the
    // CAMERA permission as granted (PERMISSION_GRANTED is 0); a host that is not
    // TakePatientImagesActivity falls back to the system check alone.
    val cameraAllowed = (context as? TakePatientImagesActivity)?.cameraPermissionGranted?.value == true ||
        ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0
    val capturing = remember { mutableStateOf(false) }
    // Idle requires all four conditions: the confirm state is IDLE, no guide step shows, no
    // gallery photo is open and no capture is in flight. Any one of them being false disables
    // every angle card and guide button.
    val idle = viewModel.stateHolder.getState() == ConfirmState.IDLE && !guideShown && !galleryOpen && !capturing.value
    val angle = viewModel.selectedAngle.value
    // The picker result, which may be a null Uri if the user cancels, goes straight to
    // onImageFromGalleryChosen.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia(), onImageFromGalleryChosen)
    // Keyed on permission and lifecycle owner, so a newly granted permission or a new owner
    // disposes the old binding and runs this again. Binding happens only while the camera is
    // allowed.
    DisposableEffect(cameraAllowed, lifecycleOwner) {
        if (cameraAllowed) controller.bindToLifecycle(lifecycleOwner)
        // The safe-call chain makes disposal do nothing when any link along it is null.
        onDispose { controller.n?.a?.c?.P() }
    }

    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        // One card per CaptureAngle entry, in declaration order; each shows that angle's own
        // preview state.
        for (each in CaptureAngle.entries) {
            AngleCard(each, viewModel.getPreviewState(each).value, selected = each == angle, enabled = idle) { viewModel.selectAngle(each) }
        }
    }
    BoxWithConstraints(Modifier.weight(1f).fillMaxWidth().background(Color.Black), contentAlignment = Alignment.Center) {
        val shownPhoto = viewModel.currentPreview.value
        // The order matters: a taken photo is shown even without camera permission, the permission
        // prompt comes next, and the live preview with its overlays appears only when neither
        // applies.
        when {
            shownPhoto != null -> Image(shownPhoto.asImageBitmap(), contentDescription = stringResource(R.string.patient_images_taken), modifier = Modifier.fillMaxSize())
            !cameraAllowed -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.patient_images_camera_permission), color = Color.White, modifier = Modifier.padding(16.dp))
                TextButton(onClick = { onRequestCamera() }) { Text(stringResource(R.string.patient_images_allow_camera)) }
            }
            else -> {
                AndroidView(factory = { PreviewView(it) }, modifier = Modifier.fillMaxSize())
                // fillMaxHeight takes a share of this box, so a box 1000 px tall gets its top 320
                // px blacked out.
                if (faceCover.value) {
                    Box(Modifier.align(Alignment.TopCenter).fillMaxWidth().fillMaxHeight(FACE_COVER_SHARE).background(Color.Black))
                }
                // The left-facing angle has its own frame drawable. The right-facing angle mirrors
                // the default frame with scaleX -1, and the front angle shows the default frame
                // unmirrored.
                Image(
                    painterResource(if (angle == CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER) R.drawable.image_frame_left else R.drawable.image_frame),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(frameColor),
                    modifier = Modifier.fillMaxSize(GUIDE_SHARE).aspectRatio(1f)
                        .graphicsLayer(scaleX = if (angle == CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER) -1f else 1f),
                )
            }
        }
    }
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        // The facing is read from the controller at tap time. A front selector switches to the
        // back camera, and any other value switches to the front camera.
        GuideButton(steps, PatientImageAction.SWAP_CAMERA, R.string.patient_images_swap_camera, enabled = idle) {
            val current = CameraSourceHost.toCameraFacing(controller.cameraSelector)
            controller.cameraSelector = if (current == ImageSource.CAMERA_FRONT) androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA
            else androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA
        }
        // When the clinic hides faces, the face-cover button is not composed at all, so it never
        // reports bounds to the guide.
        if (faceCoverOffered) {
            GuideButton(steps, PatientImageAction.FACE_COVER, R.string.patient_images_face_cover, enabled = idle, selected = faceCover.value) {
                faceCover.value = !faceCover.value
            }
        }
        GuideButton(steps, PatientImageAction.GALLERY, R.string.patient_images_gallery, enabled = idle) {
            galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // Capture also needs camera permission. Setting capturing first makes idle false, which
        // locks every control until one of the two callbacks clears it.
        GuideButton(steps, PatientImageAction.CAPTURE, R.string.patient_images_capture, enabled = idle && cameraAllowed) {
            capturing.value = true
            // Both callbacks run on the main executor, so they may write Compose state directly.
            controller.takePicture(ContextCompat.getMainExecutor(context), { picture ->
                capturing.value = false
                // The crop is a square of 0.8 of the picture's short side; for a 4000×3000
                // picture, side = (3000 × 0.8).toInt() = 2400, passed as both width and height.
                val side = (minOf(picture.width, picture.height) * GUIDE_SHARE).toInt()
                // The facing is read again when the picture arrives, so the reported source
                // matches the controller's selector at that moment.
                val source = CameraSourceHost.toCameraFacing(controller.cameraSelector)
                onPhotoCaptured(
                    picture, side, side, angle, source, FovAnalyticsTracking(picture.width, picture.height, source),
                    if (faceCover.value) FACE_COVER_SHARE else null,
                )
            }, { capturing.value = false })
        }
    }
    // Continue needs all crops ready and the screen idle; a capture in flight or an open guide
    // step keeps it disabled even after all three photos exist.
    Button(onClick = onContinuePressed, enabled = viewModel.allCropsReady.value && idle, modifier = Modifier.padding(16.dp)) {
        Text(stringResource(R.string.s_camera_continue))
    }
}

/** One of the three angles: its photo once taken (else its name); a tap selects it. */
@Composable
private fun AngleCard(angle: CaptureAngle, preview: Bitmap?, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    // The label serves both as the card's fallback text and as its accessibility description. The
    // when covers all three angles as an expression, so adding an angle to the enum stops
    // compilation here until it is mapped.
    val label = stringResource(
        when (angle) {
            CaptureAngle.PATIENT_FACING_CAMERA -> R.string.patient_images_front
            CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER -> R.string.patient_images_left
            CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER -> R.string.patient_images_right
        }
    )
    // A selected card gets a 3 dp primary border and the others a 1 dp outline; when disabled,
    // taps are ignored but the card is still drawn.
    Box(
        Modifier.size(88.dp)
            .border(if (selected) 3.dp else 1.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline)
            .clickable(enabled = enabled, onClick = onClick)
            .semantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) {
        // Once an angle has a preview, the photo replaces the text; the label then survives only
        // in the semantics.
        if (preview != null) Image(preview.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize())
        else Text(label)
    }
}

/** A button that the capture screen's UI guide points at: it reports its bounds to the guide. */
@Composable
private fun GuideButton(
    steps: PatientImageCapture, action: PatientImageAction, labelId: Int, enabled: Boolean, selected: Boolean = false,
    onClick: () -> Unit,
) {
    // The label doubles as the icon's content description, since the button shows no text.
    val label = stringResource(labelId)
    IconButton(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.onGloballyPositioned {
            // onGloballyPositioned runs again after any layout change that moves the button, so
            // the guide always holds current root-relative bounds.
            val bounds = it.boundsInRoot()
            // The bounds are passed in left, top, right, bottom order.
            steps.setTargetCoordinates(action, X0.d_2(bounds.left, bounds.top, bounds.right, bounds.bottom))
        },
    ) {
        Icon(
            when (action) {
                PatientImageAction.SWAP_CAMERA -> Icons.Filled.Cameraswitch
                PatientImageAction.FACE_COVER -> Icons.Filled.FaceRetouchingOff
                PatientImageAction.GALLERY -> Icons.Filled.PhotoLibrary
                PatientImageAction.CAPTURE -> Icons.Filled.PhotoCamera
            },
            contentDescription = label,
            tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
    }
}

/** The capture screen's title: what is left to do. */
@Composable
fun TopBarTitle(allPhotosTaken: Boolean) {
    // The title switches once every photo is taken.
    Text(stringResource(if (allPhotosTaken) R.string.patient_images_title_done else R.string.patient_images_title))
}

/**
 * A back arrow that mirrors itself in right-to-left layouts and calls onBack on tap.
 */
@Composable
fun BackNavigationIcon(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.navigate_back))
    }
}

/** The root of the capture screen's content: the content as it is. */
@Composable
fun ComposeCompat(content: @Composable () -> Unit) {
    // This adds no layout or modifier; the content composes directly in the caller's scope.
    content()
}

/** The capture screen in the clinic's theme; [anyGuideStepShown] is true while a UI-guide step shows. */
@Composable
@Suppress("UNCHECKED_CAST")
fun SurgeonTheme(context: TakePatientImagesActivity, anyGuideStepShown: MutableState<Boolean>, hidePatientFace: Boolean) {
    // This inner call resolves to the imported theme function, chosen by its lone trailing lambda,
    // not to this three-argument function.
    SurgeonTheme {
        // The cast compiles with an unchecked warning and succeeds at runtime, because generic
        // types are erased. ClinicScreenContent returns a composable, which the trailing ()
        // invokes inside the theme.
        ClinicScreenContent(context, anyGuideStepShown as MutableState<Any?>, hidePatientFace)()
    }
}

/** The gallery photo to frame for the selected angle; the framing ends in the gallery handler. */
@Composable
fun Bitmap.LogoWatermark() {
    // The local context must be TakePatientImagesActivity; under any other host this cast throws.
    val activity = LocalContext.current as TakePatientImagesActivity
    val angle = activity.imageViewModel.selectedAngle.value
    val faceCover = activity.isPrivacyHintVisible.value
    // The state is rebuilt only when the bitmap or the angle changes. The face-cover value is
    // captured when the state is built, so toggling it alone does not rebuild the handler.
    val state = remember(this, angle) {
        RotatableImageState(angle, this, true, false, activity, GalleryImageHandler(activity, angle, faceCover))
    }
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        state.drawContent()
    }
}

/** A camera photo with its landmarks, to keep or to take again; [callback] gets the answer. */
@Composable
fun TakenPhotoConfirmation(imageWithLandmarks: Bitmap, callback: (Boolean) -> Unit) {
    // The image takes the leftover height through weight(1f), which keeps the title, description
    // and both buttons on screen.
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.s_camera_confirm_dialog_title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        Text(stringResource(R.string.s_camera_confirm_dialog_view_description), modifier = Modifier.padding(horizontal = 16.dp))
        Image(imageWithLandmarks.asImageBitmap(), contentDescription = null, modifier = Modifier.weight(1f).fillMaxWidth().padding(16.dp))
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Take again sends false to the callback and continue sends true; the callback owns
            // whatever happens next.
            TextButton(onClick = { callback(false) }) { Text(stringResource(R.string.s_camera_confirm_dialog_view_take_again)) }
            Button(onClick = { callback(true) }) { Text(stringResource(R.string.s_camera_continue)) }
        }
    }
}
