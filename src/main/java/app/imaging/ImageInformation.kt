/*
 * Bundles one captured bitmap with its pixel bounding box, optional landmarks and image source.
 */
package app.imaging

import android.graphics.Bitmap
import android.graphics.RectF
import app.media.Vector2

data class ImageInformation(
    val bitmap: Bitmap,
    val boundingBox: RectF,
    val landmarks: Array<Vector2>?,
    val imageSource: ImageSource
)
