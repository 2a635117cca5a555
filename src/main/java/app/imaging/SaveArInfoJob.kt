package app.imaging

import android.graphics.Bitmap
import android.graphics.RectF
import app.media.Vector2
import com.peldevik.lindapp.UserType
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * Saves the background bitmap and the offset between the center of the crop and the center of the
 * projection matrix.
 */
fun SaveArInfoJob(baseDirectory: File, backgroundBitmap: Ref.ObjectRef<Bitmap?>, cropRect: Ref.ObjectRef<RectF?>) {
    val userType = UserType.PATIENT

    val folderName = UserType.folderNameFor(userType)
    val userDirectory = File(baseDirectory, folderName)
    val arDirectory = File(userDirectory, "ar_information")
    if (!arDirectory.exists()) {
        // If creation fails, the later writes throw.
        arDirectory.mkdirs()
    }

    // Both refs must hold values here, or these lines throw NullPointerException.
    val bitmap = backgroundBitmap.element!!
    val crop = cropRect.element!!

    // Vector from center of arcore crop to center of projection matrix
    val cropWidth = crop.width()
    val cropLeftCoord = crop.left
    // Converts the crop's bottom edge from top-down bitmap coordinates into its distance from the
    // bitmap's bottom edge.
    val cropBottomCoord = bitmap.height - crop.bottom
    // The crop width is used for the vertical term too. Example: bitmap 1080x1920, crop left 0,
    // width 1080, bottom 1500 gives a bottom distance of 420 and an offset of (0, 0).
    val offsetBetweenProjCenterAndArCenter = Vector2(
        ((bitmap.width - cropWidth) / 2.0f - cropLeftCoord).toDouble(),
        ((bitmap.height - cropWidth) / 2.0f - cropBottomCoord).toDouble()
    )

    val offsetFile = arDirectory.resolve("offset_for_projection_matrix.txt")
    offsetFile.writeText(
        arrayOf(
            offsetBetweenProjCenterAndArCenter.x,
            offsetBetweenProjCenterAndArCenter.y
        ).joinToString(",")
    )

    // Save the background bitmap
    val outputFile = arDirectory.resolve("background_bitmap.png")
    FileOutputStream(outputFile).use { out ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    }
}
