package app.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes

fun Context.loadScaledBitmap(@DrawableRes drawableResId: Int): Bitmap {
    val options = BitmapFactory.Options()
    options.inScaled = false // Disable density scaling

    var bitmap = BitmapFactory.decodeResource(this.resources, drawableResId, options)

    // With inScaled off, the decode keeps the resource's pixel size whatever the screen density.
    // Anything not exactly 1024x1024 is stretched to that size without filtering, so the aspect
    // ratio is not kept.
    if (bitmap.height != 1024 || bitmap.width != 1024) {
        // Resize to 1024x1024 if the original size is not 1024x1024
        bitmap = Bitmap.createScaledBitmap(bitmap, 1024, 1024, false)
    }
    if (bitmap.width == 1024) {
        bitmap.height
    }
    return bitmap
}
