/*
 * Finds, and creates if absent, an ar_information folder inside the user type's folder under the
 * root directory. load then reads a projection offset and a background bitmap from that folder.
 * Construction only prepares the folder, so projectionOffset and backgroundBitmap stay
 * uninitialized, and throw when read, until load completes.
 */
package app.calibration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.media.Vector2
import com.peldevik.lindapp.BreastInformationPaths
import com.peldevik.lindapp.UserType
import java.io.File
import java.io.FileInputStream

class ArInformation(
    breastType: UserType,
    rootDir: File
) {

    @JvmField val arDirectory: File
    lateinit var projectionOffset: Vector2
    lateinit var backgroundBitmap: Bitmap

    init {
        val breastFolder = BreastInformationPaths
            .folderNameFor(breastType)

        val breastDirectory = File(
            rootDir,
            breastFolder
        )

        arDirectory = File(
            breastDirectory,
            "ar_information"
        )

        // mkdirs also creates the user type's parent folder when that folder is missing.
        if (!arDirectory.exists()) {
            arDirectory.mkdirs()
        }
    }

    fun load() {
        val requiredFiles =
            listOf(
                "offset_for_projection_matrix.txt",

                "background_bitmap.png"
            )

        // The result is not used; a missing file fails when it is read below
        requiredFiles.map { fileName ->
            File(
                arDirectory,
                fileName
            ).exists()
        }.all { it }

        // The text is split on commas and the first two values become x and y, e.g. "12.5,-3"
        // gives Vector2(12.5, -3.0). Extra values are ignored, and fewer than two values throw.
        projectionOffset =
            arDirectory
                .resolve("offset_for_projection_matrix.txt")
                .readText()
                .split(",")
                .map(String::toFloat)
                .let {
                    Vector2(
                        it[0].toDouble(),
                        it[1].toDouble()
                    )
                }

        // use closes the stream even when decoding throws.
        backgroundBitmap =
            FileInputStream(
                File(
                    arDirectory,
                    "background_bitmap.png"
                )
            ).use(
                BitmapFactory::decodeStream
            )
    }
}
