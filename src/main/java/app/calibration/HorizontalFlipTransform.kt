/*
 * Mirrors the bitmap in an ImageContainer left to right and returns it in a new container, leaving
 * the input untouched. It throws if the input is not an ImageContainer or holds no source.
 */
package app.calibration

import android.graphics.Bitmap
import android.graphics.Matrix
import D9.ImageContainer
import D9.ImageTransform
import t7.BitmapWrapper

class HorizontalFlipTransform : ImageTransform {
    override fun apply(image: Any): Any {
        val container = image as ImageContainer

        val bitmap = (container
            .source
            ?: error("No image has been loaded yet."))
            .getBitmap()

        // Scaling x by -1 mirrors about x = 0. createBitmap moves the result back into view at the
        // same size.
        val transformation = Matrix().apply {
            preScale(-1f, 1f)
        }

        val flippedBitmap = Bitmap.createBitmap(
            /* source = */ bitmap,
            /* x = */ 0,
            /* y = */ 0,
            /* width = */ bitmap.width,
            /* height = */ bitmap.height,
            /* m = */ transformation,
            /* filter = */ true
        )

        return ImageContainer(1).apply {
            source = BitmapWrapper(flippedBitmap)
        }
    }
}
