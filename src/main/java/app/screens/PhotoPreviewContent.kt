@file:JvmName("PhotoPreviewContent")

package app.screens

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

/**
 * The photo preview of ScaffoldContent's image screen (kind 1), in its BoxWithConstraints: the box's size in dp goes
 * to [sizeState] (as ImageCaptureContent records its container); the photo fills the box, and while [enabled] a tap
 * marks it in [selectionState] and hands it with the box's size to [onPhotoChosen]; a spinner shows while loading.
 */
@Suppress("UNCHECKED_CAST")
fun ImagePreviewContent(
    photo: Bitmap?, enabled: Boolean, onPhotoChosen: (Any?, Any?, Any?) -> Unit, selectionState: MutableState<*>,
    sizeState: MutableState<*>, loadingState: State<Boolean>,
): @Composable (BoxWithConstraintsScope) -> Unit = { scope ->
    val width = scope.maxWidth.value
    val height = scope.maxHeight.value
    (sizeState as MutableState<Any?>).value = Pair(width, height)
    if (photo != null) {
        Image(
            photo.asImageBitmap(), contentDescription = null,
            modifier = Modifier.fillMaxSize().clickable(enabled) {
                (selectionState as MutableState<Any?>).value = photo
                onPhotoChosen(photo, width, height)
            },
            contentScale = ContentScale.Fit,
        )
    }
    if (loadingState.value) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
