/*
 * Saves one TextureData to disk. The folder is wiped and recreated, the four bitmaps are written
 * as PNG files, and the three lighting arrays are written as comma-separated text files. Each
 * write opens its own stream, closed by use, so a failing write leaves earlier files in place and
 * later ones unwritten.
 */
package app.imaging

import android.graphics.Bitmap
import app.calibration.TextureData
import java.io.File
import java.io.FileOutputStream

class TextureWriter(private val input: TextureData) {
    operator fun invoke() {
        val destinationFolder = input.directory
        // delete the directory first
        destinationFolder.deleteRecursively()
        destinationFolder.mkdirs()
        val sharpTextureFile = File(destinationFolder, "sharp_texture.png")
        // PNG is lossless, so the encoder ignores the quality value of 100.
        FileOutputStream(sharpTextureFile).use { out ->
            input.sharpTexture.compress(
                Bitmap.CompressFormat.PNG,
                100,
                out,
            )
        }
        val blurredTextureFile = File(destinationFolder, "blurred_texture.png")
        FileOutputStream(blurredTextureFile).use { out ->
            input.blurredTexture.compress(
                Bitmap.CompressFormat.PNG,
                100,
                out,
            )
        }
        val breastOnlySharpTextureFile = File(destinationFolder, "breast_only_sharp_texture.png")
        FileOutputStream(breastOnlySharpTextureFile).use { out ->
            input.breastOnlySharpTexture.compress(
                Bitmap.CompressFormat.PNG,
                100,
                out,
            )
        }
        val breastOnlyBlurredTextureFile = File(destinationFolder, "breast_only_blurred_texture.png")
        FileOutputStream(breastOnlyBlurredTextureFile).use { out ->
            input.breastOnlyBlurredTexture.compress(
                Bitmap.CompressFormat.PNG,
                100,
                out,
            )
        }
        val ambientLightFile = File(destinationFolder, "ambient_light.txt")
        // joinToString with ", " turns three values such as 0.5, 0.5 and 0.5 into the text "0.5,
        // 0.5, 0.5"; empty input writes an empty file.
        ambientLightFile.writeText(input.ambientLight.joinToString(", "))
        val lightIntensityFile = File(destinationFolder, "light_intensity.txt")
        lightIntensityFile.writeText(input.lightIntensity.joinToString(", "))
        val lightDirectionFile = File(destinationFolder, "light_direction.txt")
        lightDirectionFile.writeText(input.lightDirection.joinToString(", "))
    }
}
