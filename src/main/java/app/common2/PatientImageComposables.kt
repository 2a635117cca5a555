@file:JvmName("PatientImageComposables")

package app.common2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.media.CaptureAngle
import com.peldevik.lindapp.R

/** The name of [angle]'s photo as the screen shows it. */
@Composable
private fun angleLabel(angle: CaptureAngle): String = stringResource(
    when (angle) {
        CaptureAngle.PATIENT_FACING_CAMERA -> R.string.patient_images_front
        CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER -> R.string.patient_images_left
        CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER -> R.string.patient_images_right
    }
)

/** One of the three patient photos: the photo once taken (else the angle's name); a tap, while [enabled], hands on [angle]. */
@Composable
fun ImageCard(angle: CaptureAngle, bitmap: Bitmap?, onClick: (CaptureAngle) -> Unit, modifier: Modifier, enabled: Boolean) {
    val label = angleLabel(angle)
    Box(
        modifier.border(1.dp, MaterialTheme.colorScheme.outline)
            .clickable(enabled = enabled) { onClick(angle) }
            .semantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) {
        if (bitmap != null) Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize())
        else Text(label)
    }
}

/**
 * The three photos side by side (front, left, right); the one of [selected], the angle being taken, is framed. Every
 * card can be tapped to take its photo again.
 */
@Composable
fun ImageRow(selected: CaptureAngle, onClick: (CaptureAngle) -> Unit, front: Bitmap?, left: Bitmap?, right: Bitmap?, modifier: Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        listOf(
            CaptureAngle.PATIENT_FACING_CAMERA to front,
            CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER to left,
            CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER to right,
        ).forEach { (angle, bitmap) ->
            val frame = if (angle == selected) Modifier.border(3.dp, MaterialTheme.colorScheme.primary) else Modifier
            ImageCard(angle, bitmap, onClick, Modifier.weight(1f).size(88.dp).then(frame), true)
        }
    }
}

/**
 * The turn hint over the camera for a side photo: the double arrow, [sizeDp] wide, pointing the way the patient turns
 * ([angle] left or right; the front photo has none). It shows while [shown] holds true and [selected] holds [angle],
 * shifted sideways by [offset] (an animated value in dp).
 */
@Composable
fun ImageArrow(angle: CaptureAngle, sizeDp: Int, offset: State<*>, selected: MutableState<*>, shown: MutableState<*>) {
    if (angle == CaptureAngle.PATIENT_FACING_CAMERA || selected.value != angle || shown.value != true) return
    val toLeft = angle == CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER
    val shift = (offset.value as? Number)?.toFloat() ?: 0f
    Image(
        painterResource(R.drawable.ic_lindapp_double_arrow),
        contentDescription = stringResource(R.string.hint_turn_left),
        modifier = Modifier.offset(x = (if (toLeft) -shift else shift).dp).size(sizeDp.dp)
            .graphicsLayer { rotationZ = if (toLeft) 90f else -90f },
    )
}
