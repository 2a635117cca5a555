@file:JvmName("ComposeHelperParts")
@file:Suppress("UNUSED_PARAMETER")

package app.compose.helpers

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.imaging.ImageSource
import app.util2.SessionState
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.peldevik.lindapp.R

// Small composables whose only trace in the first commit is their decompiled restart blocks (app.callbacks: BitmapLambda,
// BitmapRenderer, ContentRenderer, ModifiedRenderer, TextRenderer, ComposeCallWrapper): the pieces of the home screen's
// bottom bar and of the share card that the minifier merged into ComposeHelpers (the bar itself is
// bottombar.OnboardingBottomBar), and three that it merged into library holders (A8.B_2.d, g6.b_2.i, views.AppHelpers).

/** The clinic's portrait and name; a tap runs [onClick]. */
@Composable
fun bitmapPreview(text: String, bitmap: Bitmap?, uiGuidesState: SessionState, onClick: () -> Any?, modifier: Modifier) {
    Row(modifier.clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
        if (bitmap != null) {
            bitmapImage(bitmap, text, Modifier.size(40.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
    }
}

@Composable
fun bitmapImage(bitmap: Bitmap, text: String, modifier: Modifier) {
    Image(bitmap.asImageBitmap(), contentDescription = text, modifier = modifier)
}

@Composable
fun infoButton(uiGuidesState: SessionState, onClick: () -> Unit, modifier: Modifier) {
    IconButton(onClick, modifier) { Icon(Icons.Filled.Info, contentDescription = "about") }
}

@Composable
fun iconWithLabel(iconRes: Int, label: String, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(label)
    }
}

@Composable
fun iconActionButton(onClick: () -> Unit, modifier: Modifier) {
    IconButton(onClick, modifier) { Icon(Icons.Filled.Email, contentDescription = "contact") }
}

@Composable
fun bookingButton(onClick: () -> Unit, modifier: Modifier) {
    IconButton(onClick, modifier) { Icon(Icons.Filled.DateRange, contentDescription = "booking") }
}

@Composable
fun shareButton(onClick: () -> Unit, modifier: Modifier) {
    IconButton(onClick, modifier) { Icon(Icons.Filled.Share, contentDescription = "share") }
}

/** A card with the shared image and, under it, the painter's icon beside [text]. */
@Composable
fun shareCard(painter: d1.f_2, image: Y0.f_2, text: String, modifier: Modifier) {
    Card(modifier) {
        Column {
            Image(image.a, contentDescription = text)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painter, contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text(text)
            }
        }
    }
}

/** A map at the camera position [state] (ComposeCallWrapper kind 2; its "perspective" state is the map's camera). */
@Composable
fun perspectiveMap(state: CameraPositionState, modifier: Modifier) {
    GoogleMap(modifier = modifier, cameraPositionState = state)
}

/** A plain label (ComposeCallWrapper kind 3). */
@Composable
fun labelText(label: String, modifier: Modifier) {
    Text(label, modifier)
}

/** The button that takes the next photo from [source]: the other camera, or the gallery (ComposeCallWrapper's default kind). */
@Composable
fun imageSourceButton(source: ImageSource, onClick: () -> Any?) {
    TextButton(onClick = { onClick() }) {
        Text(stringResource(if (source == ImageSource.GALLERY) R.string.patient_images_gallery else R.string.patient_images_swap_camera))
    }
}
