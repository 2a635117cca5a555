package capture

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common2.ImageRow
import app.imaging.PhotoCaptureViewModel
import app.media.CaptureAngle

/**
 * The three patient photos taken so far (ImageRow), the selected angle framed; a tap selects an angle to take again.
 * Without a view model there is nothing to show.
 */
@Composable
fun ImageGrid(modifier: Modifier, viewModel: PhotoCaptureViewModel?) {
    if (viewModel == null) return
    ImageRow(
        viewModel.selectedAngle.value,
        { angle -> viewModel.selectAngle(angle) },
        viewModel.getPreviewState(CaptureAngle.PATIENT_FACING_CAMERA).value,
        viewModel.getPreviewState(CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER).value,
        viewModel.getPreviewState(CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER).value,
        modifier,
    )
}
