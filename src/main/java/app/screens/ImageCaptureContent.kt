/*
 * Fills a BoxWithConstraints on each composition and records its size into containerSize. When
 * bitmapState holds no bitmap, it draws dot indicators at stored fractional positions and shows
 * the capture controls. When a bitmap is held, it shows that bitmap full-size with a round close
 * button that calls viewModel.retakeImage. In both cases a hint banner may follow, chosen by the
 * ordinal of the view model's current capture source. The states are MutableState objects owned by
 * the caller, so writes here are seen by every other reader of them.
 */
package app.screens

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.ActionIcon
import app.core.ImageCaptureState
import app.picker.ImagePicker
import app.ui.ImageCaptureControls
import app.viewmodels.PatientImagesViewModel
import app.widgets.HintBanner
import com.peldevik.lindapp.activities.TakePatientImagesActivity

/**
 * Holds the shared states, the picker, the view model and the capture callbacks, which are passed
 * on unchanged to the controls; startColor and endColor are only used for the dots.
 */
class ImageCaptureContent(
    private val containerSize: MutableState<Pair<Float, Float>?>,
    private val bitmapState: MutableState<Bitmap?>,
    private val boundsState: MutableState<List<Pair<Double, Double>>>,
    private val flagState: MutableState<Boolean?>,
    private val imagePicker: ImagePicker,
    private val viewModel: PatientImagesViewModel,
    private val imageCaptureState: ImageCaptureState,
    private val stateHolder: State<Boolean>,
    private val loadingState: MutableFloatState,
    private val isEnabled: MutableState<Boolean>,
    private val controlsEnabled: Boolean,
    private val onImageCaptured: (Any?, Any?, Any?) -> Unit,
    private val onImagesConfirmed: (Any?, Any?, Any?, Any?) -> Unit,
    private val startColor: Color,
    private val endColor: Color
) {

    /**
     * Must be called from inside BoxWithConstraints content, because it reads maxWidth and
     * maxHeight from the given scope.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            // Stores plain dp numbers from Dp.value, for example 360f and 640f for a 360.dp by
            // 640.dp box, and rewrites them on every composition.
            containerSize.value = Pair(maxWidth.value, maxHeight.value)

            val bitmap = bitmapState.value
            if (bitmap == null) {
                // Dot positions are stored as fractions of the container size
                for (position in boundsState.value) {
                    // A position of (0.25, 0.5) in a 360 by 640 box gives an offset of (90.dp,
                    // 320.dp). The remembered drawer is kept across recompositions until either
                    // colour changes.
                    Canvas(
                        modifier = Modifier.offset(
                            x = (position.first * maxWidth.value).toFloat().dp,
                            y = (position.second * maxHeight.value).toFloat().dp
                        ),
                        onDraw = remember(startColor, endColor) { DotIndicatorDrawer(startColor, endColor) }
                    )
                }
                // The capture source state and the consistency check come from the view model; the
                // rest of the arguments are forwarded unchanged from the constructor.
                ImageCaptureControls(
                    flagState,
                    imagePicker,
                    viewModel.captureState,
                    imageCaptureState,
                    stateHolder,
                    loadingState,
                    isEnabled,
                    controlsEnabled,
                    onImageCaptured,
                    onImagesConfirmed,
                    viewModel::callbackCheckIfImageSourceIsConsistent
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = "taken image",
                        modifier = Modifier.fillMaxSize()
                    )
                    // The padding sits outside the clip and the click, so only the circle inside
                    // the 16dp margin reacts to touches, and a tap passes flagState to
                    // retakeImage.
                    Box(
                        modifier = Modifier
                            .padding(16.dp)
                            .clip(CircleShape)
                            .clickable { viewModel.retakeImage(flagState) }
                    ) {
                        ActionIcon(
                            painterResource(2131230852),
                            TakePatientImagesActivity.closeIconSize,
                            TakePatientImagesActivity.closeIconTint
                        )
                    }
                }
            }

            // Runs after either branch. Only ordinals 2 and 4 show a banner, and every other
            // source shows none, so reordering that enum changes which banner appears.
            when (viewModel.captureState.currentSource.ordinal) {
                2 -> HintBanner(stringResource(2131821090))
                4 -> HintBanner(stringResource(2131821085))
            }
        }
    }
}
