/*
 * Stores three cropped capture bitmaps, one per patient orientation, with short-named aliases that
 * delegate to the lateinit fields. A static helper decodes an image file from a folder, and
 * readImage simply forwards to it.
 */
package app.calibration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

class CroppedImages {
    lateinit var croppedImagePatientFacingRightImageBorderBitmap: Bitmap
    lateinit var croppedImagePatientFacingCameraBitmap: Bitmap
    lateinit var croppedImagePatientFacingLeftImageBorderBitmap: Bitmap
    var croppedRightBorder: Bitmap by this::croppedImagePatientFacingRightImageBorderBitmap
    var croppedCamera: Bitmap by this::croppedImagePatientFacingCameraBitmap
    var croppedLeftBorder: Bitmap by this::croppedImagePatientFacingLeftImageBorderBitmap

    companion object {
        @JvmStatic
        fun readImage(parent: File, fileName: String): Bitmap? = decodeBitmap(parent, fileName)

        @JvmStatic
        fun decodeBitmap(parent: File, fileName: String): Bitmap? {
            // A missing folder gives null without touching the file. A missing or undecodable file
            // inside an existing folder also gives null, from BitmapFactory.decodeFile.
            return if (!parent.exists()) {
                null
            } else {
                val filePath =
                    File(parent, fileName)

                BitmapFactory.decodeFile(
                    filePath.absolutePath
                )
            }
        }
    }
}
