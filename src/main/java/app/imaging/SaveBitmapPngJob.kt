/*
 * Writes the bitmap in bitmapRef to outputFile as a PNG at quality 100 and returns the result of
 * compress.
 */
package app.imaging

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * Saves the bitmap to file as PNG.
 */
fun SaveBitmapPngJob(outputFile: File, bitmapRef: Ref.ObjectRef<Bitmap?>): Boolean {
    // use closes the stream even though return leaves from inside the lambda.
    FileOutputStream(outputFile).use { out ->
        return bitmapRef.element!!.compress(Bitmap.CompressFormat.PNG, 100, out)
    }
}
