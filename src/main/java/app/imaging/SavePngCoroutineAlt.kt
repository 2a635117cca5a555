/*
 * Compresses the bitmap as PNG into a new stream for the file and closes it through use. It
 * returns the compress result.
 */
package app.imaging

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

internal suspend fun savePngCoroutineAlt(file: File, bitmap: Bitmap): Boolean {

    return FileOutputStream(file).use { file ->
        bitmap.compress(
            Bitmap.CompressFormat.PNG,
            100,
            file
        )
    }
}
