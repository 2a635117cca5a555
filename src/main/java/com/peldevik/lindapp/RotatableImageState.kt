/*
 * Holds the state of one image-framing step: the captured bitmap, its zoom and offset, the stage
 * size, and whether the confirm dialog shows. The capture angle fixes, at construction, which
 * guide drawable is used, whether it is mirrored, and the drawable's intrinsic size that the stage
 * uses to place its frame. drawContent builds a Scaffold with the top bar and stage screen. While
 * visible is true it also shows an action dialog: the first action hides the dialog again, and the
 * second runs CropStateAction.
 */
package com.peldevik.lindapp

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import app.media.CaptureAngle
import dialog.ActionDialog
import app.screens.GalleryImageHandler

internal class RotatableImageState(
    val angle: CaptureAngle,
    bmp: Bitmap?,
    val isActive: Boolean,
    initialVisible: Boolean,
    val context: Context,
    val source: GalleryImageHandler,
) {
    /**
     * The continue button sets this to true and the dialog's first action sets it back to false;
     * drawContent reads it, so the dialog appears and disappears with it.
     */
    val visible: MutableState<Boolean> = mutableStateOf(initialVisible)
    val bitmapState: MutableState<Bitmap?> = mutableStateOf(bmp)
    /**
     * Fit zoom set by ImageStageContent while the stored size has a zero part; the reset control
     * copies it back into zoom.
     */
    @JvmField var scale: Float = 1f
    @JvmField val zoom = F0.e0_2(1f)
    @Suppress("UNCHECKED_CAST")
    @JvmField val offset: F0.i0_2<X0.c_2> = F0.b0_2.of(mutableStateOf(X0.c_2.of(0f, 0f))) as F0.i0_2<X0.c_2>
    /**
     * Stage size in pixels, (0, 0) until the stage first composes; a zero in either part makes
     * ImageStageContent recompute the fit scale.
     */
    val size: MutableState<Pair<Float, Float>> = mutableStateOf(Pair(0f, 0f))

    /**
     * The JVM name keeps this getter apart from getBitmap below, whose JVM signature would
     * otherwise clash with it.
     */
    @get:JvmName("bitmapOrNull")
    val bitmap: Bitmap?
        get() = bitmapState.value

    /** The bitmap being framed, which is there while the framing shows. */
    fun getBitmap(): Bitmap = bitmapState.value!!

    /**
     * Left-facing has its own frame drawable; the other two angles share one, and right-facing is
     * mirrored through flipScale.
     */
    val iconRes = when (angle) {
        CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER -> R.drawable.image_frame_left
        CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER, CaptureAngle.PATIENT_FACING_CAMERA -> R.drawable.image_frame
    }

    val flipScale = when (angle) {
        CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER -> 1f
        CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER -> -1f
        CaptureAngle.PATIENT_FACING_CAMERA -> 1f
    }

    val intrinsicWidth: Float
    val intrinsicHeight: Float

    @Composable
    fun drawContent() {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { ImageStageTopBar(this@RotatableImageState) },
        ) { padding ->
            ImageStageScreen(this@RotatableImageState, padding)
        }
        if (visible.value) {
            ActionDialog(
                title = stringResource(R.string.s_camera_confirm_dialog_title),
                description = stringResource(R.string.s_camera_confirm_dialog_view_description),
                actions = listOf(stringResource(R.string.s_camera_confirm_dialog_view_take_again), stringResource(R.string.s_camera_continue)),
                onActions = listOf({ visible.value = false }, CropStateAction(this, 2)),
                onDismiss = {},
            )
        }
    }

    /** drawContent with an explicit composer, as its restart lambda (DispatchingBiAction kind 6) calls it. */
    fun Content(changed: Int, composer: androidx.compose.runtime.Composer) = C0.callComposable(composer) { drawContent() }

    init {
        val drawable = ContextCompat.getDrawable(context, iconRes)
        if (drawable != null) {
            drawable.intrinsicWidth
            drawable.intrinsicHeight
        }
        // The 480 by 640 fallback sizes are used when the drawable cannot be loaded.
        intrinsicWidth = (drawable?.intrinsicWidth?.toFloat() ?: 480f)
        intrinsicHeight = (drawable?.intrinsicHeight?.toFloat() ?: 640f)
    }
}
