/*
 * Writes the bitmap to the file as PNG and closes the stream through use. It returns the success
 * flag from compress.
 */
package app.imaging

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

internal suspend fun savePngCoroutine(file: File, bitmap: Bitmap): Boolean {
    return FileOutputStream(file).use { outputStream ->
        bitmap.compress(
            Bitmap.CompressFormat.PNG,
            100,
            outputStream
        )
    }
}
