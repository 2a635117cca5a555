/*
 * Holds a captured photo, its landmark rendering, crop box and source while landmark confirmation
 * is pending.
 */
package app.imaging

import android.graphics.Bitmap
import android.graphics.RectF
import app.media.CaptureAngle
import app.media.Vector2

data class TakenPhotoToConfirm(
    val bitmap: Bitmap,
    val bitmapWithLandmarks: Bitmap,
    val angle: CaptureAngle,
    val boundingBox: RectF,
    val landmarks: Array<Vector2>,
    val imageSource: ImageSource,
)
