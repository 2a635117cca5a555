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
 * The photo preview of ScaffoldContent's image screen (kind 1), in its BoxWithConstraints: the photo fitted into the
 * box; while [enabled] a tap hands the photo with the box's size in dp to [onPhotoChosen]; a spinner while loading.
 * The screen's selection and preview states come along from ScaffoldContent; the preview does not use them.
 */
fun ImagePreviewContent(
    photo: Bitmap?, enabled: Boolean, onPhotoChosen: (Any?, Any?, Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") selectionState: MutableState<*>, @Suppress("UNUSED_PARAMETER") previewState: MutableState<*>,
    loadingState: State<Boolean>,
): @Composable (BoxWithConstraintsScope) -> Unit = { scope ->
    val width = scope.maxWidth.value
    val height = scope.maxHeight.value
    if (photo != null) {
        Image(
            photo.asImageBitmap(), contentDescription = null,
            modifier = Modifier.fillMaxSize().clickable(enabled) { onPhotoChosen(photo, width, height) },
            contentScale = ContentScale.Fit,
        )
    }
    if (loadingState.value) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
