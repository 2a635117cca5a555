package app.util3

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.RectF
import app.screens.CropAxis

/** The geometry of a patient photo from the camera: the sensor extent that the photo spans, and the crop. */
object OffsetFactory {
    /**
     * The physical extent (mm) of the sensor side that a photo of [aspectRatio] (width / height) spans in full, and
     * which side that is: the width (VERTICAL) when the photo is at least as wide as the active array, else the
     * height (HORIZONTAL). The active array's share of the pixel array scales the physical size. Null when a size
     * is not positive.
     */
    @JvmStatic
    fun computeFieldOfView(
        aspectRatio: Float, activeWidth: Int, activeHeight: Int, pixelWidth: Int, pixelHeight: Int,
        physicalWidth: Float, physicalHeight: Float,
    ): Pair<Float, CropAxis>? {
        if (aspectRatio <= 0f || activeWidth <= 0 || activeHeight <= 0 || pixelWidth <= 0 || pixelHeight <= 0 ||
            physicalWidth <= 0f || physicalHeight <= 0f
        ) {
            return null
        }
        val activeAspect = activeWidth.toFloat() / activeHeight
        return if (aspectRatio >= activeAspect) {
            Pair(physicalWidth * activeWidth / pixelWidth, CropAxis.VERTICAL)
        } else {
            Pair(physicalHeight * activeHeight / pixelHeight, CropAxis.HORIZONTAL)
        }
    }

    /** The crop of [cropWidth] x [cropHeight] pixels in the middle of [bitmap], kept inside the bitmap. */
    @JvmStatic
    fun cropRect(bitmap: Bitmap, cropWidth: Int, cropHeight: Int, @Suppress("UNUSED_PARAMETER") activity: Activity): RectF {
        val width = cropWidth.coerceIn(1, bitmap.width).toFloat()
        val height = cropHeight.coerceIn(1, bitmap.height).toFloat()
        val left = ((bitmap.width - width) / 2f).toInt().toFloat()
        val top = ((bitmap.height - height) / 2f).toInt().toFloat()
        return RectF(left, top, left + width, top + height)
    }
}
