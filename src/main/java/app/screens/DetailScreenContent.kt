/*
 * Lays out the photo capture screen as a composable that is invoked with the scaffold's padding. A
 * patient dialog driven by the view model's crop stage comes first, then a column: the camera
 * preview with a capture overlay stacked on it, a spacer, an image grid and a capture button. All
 * state is supplied at construction. Most of it is forwarded unchanged into CaptureOverlayContent,
 * and only markerMode and isCaptureEnabled are read from the view model here. The button runs
 * capturePhoto with drawerState, the dismiss callback and a locally remembered flag.
 */
package app.screens

import actions.capturePhoto
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import capture.CameraPreview
import capture.ImageGrid
import capture.PatientDialog
import app.capture.PatientImageCapture
import app.imaging.CropStage
import app.imaging.PhotoCaptureViewModel

class DetailScreenContent(
    private val stateHolder: PhotoCaptureViewModel,
    private val onNavigate: () -> Unit,
    private val drawerState: a0.e,
    private val onDismiss: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val dataState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val headerState: MutableState<Boolean>,
    private val footerState: MutableState<Boolean>,
    private val surgeonFilter: PatientImageCapture,
    private val sheetState: State<Boolean>,
    private val listState: F0.i0_2<Any?>,
    private val selectedItem: MutableState<Any?>,
    private val isLoading: Boolean,
    private val onSelect: (Any?, Any?, Any?) -> Any?,
    private val onItemClick: M8.i_2,
    private val animationDuration: Long,
    private val animationDelay: Long,
) {

    @Composable
    operator fun invoke(
        padding: PaddingValues,
    ) {
        val cropStage: CropStage = stateHolder.markerMode.value
        // Remembered per view model, so the close lambda keeps its identity across recompositions
        // and PatientDialog is not handed a new callback each time.
        val onCloseDialog = remember(stateHolder) { { stateHolder.closeDialog() } }
        PatientDialog(cropStage = cropStage, onShowCamera = onNavigate, onClose = onCloseDialog)
        Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Weights 0.6 and 0.25 split the height left after the 24 dp spacer and the padded
            // button. The preview gets 0.6 / 0.85, about 70.6%, of that height and the grid about
            // 29.4%.
            Box(modifier = Modifier
                .weight(0.6f)
                .fillMaxWidth()) {
                Box(modifier = Modifier) {
                    CameraPreview(drawerState, lifecycleOwner)
                }
                // The overlay is placed after the preview inside the same Box, so it is drawn on
                // top of it. It is invoked with the BoxWithConstraints receiver, which lets it
                // read the available size.
                BoxWithConstraints {
                    CaptureOverlayContent(
                        dataState,
                        visibleState,
                        headerState,
                        footerState,
                        drawerState,
                        stateHolder,
                        surgeonFilter,
                        sheetState,
                        listState,
                        selectedItem,
                        isLoading,
                        onSelect,
                        onItemClick,
                        animationDuration,
                        animationDelay)(this)
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            ImageGrid(Modifier
                .weight(0.25f)
                .fillMaxWidth(), null)
            // Turns true once the capture button was pressed, which disables the button
            val isCapturing = remember { mutableStateOf(false) }
            // Keyed on drawerState and onDismiss, so the click lambda is rebuilt only when either
            // of them changes. capturePhoto receives the same isCapturing state object that the
            // button reads below.
            val onCaptureClick = remember(drawerState, onDismiss) {
                { capturePhoto(drawerState, onDismiss, isCapturing) }
            }
            // Enabled only while the view model allows capture and isCapturing is still false;
            // either condition alone disables the button.
            Button(onClick = onCaptureClick,
                    modifier = Modifier.padding(24.dp),
                    enabled = stateHolder.isCaptureEnabled.value && !isCapturing.value) {
                CaptureButtonLabel()
            }
        }

    }


}
