package app.calibration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.peldevik.lindapp.BreastInformationPaths
import com.peldevik.lindapp.UserType
import java.io.File

/**
 * The textures of the fitted model and the estimated light, kept in textures/ of a breast
 * information source: the sharp and blurred textures, their breast-only copies, and the ambient
 * light, light intensity and light direction (three floats each).
 */
class CalibrationConfig(userType: UserType, rootDir: File) {
    val directory: File = File(File(rootDir, BreastInformationPaths.folderNameFor(userType)), "textures")

    lateinit var sharpTexture: Bitmap
    lateinit var blurredTexture: Bitmap
    lateinit var breastOnlySharpTexture: Bitmap
    lateinit var breastOnlyBlurredTexture: Bitmap
    lateinit var ambientLight: FloatArray
    lateinit var lightIntensity: FloatArray
    lateinit var lightDirection: FloatArray

    var extractedSharpTexture: Bitmap
        get() = breastOnlySharpTexture
        set(value) {
            breastOnlySharpTexture = value
        }

    var extractedBlurredTexture: Bitmap
        get() = breastOnlyBlurredTexture
        set(value) {
            breastOnlyBlurredTexture = value
        }

    fun exists(): Boolean = FILES.all { File(directory, it).exists() }

    /** Reads the seven files; throws when one is missing or cannot be read. */
    fun load() {
        sharpTexture = bitmap("sharp_texture.png")
        blurredTexture = bitmap("blurred_texture.png")
        breastOnlySharpTexture = bitmap("breast_only_sharp_texture.png")
        breastOnlyBlurredTexture = bitmap("breast_only_blurred_texture.png")
        ambientLight = floats("ambient_light.txt")
        lightIntensity = floats("light_intensity.txt")
        lightDirection = floats("light_direction.txt")
    }

    private fun bitmap(name: String): Bitmap =
        BitmapFactory.decodeFile(File(directory, name).absolutePath) ?: throw IllegalStateException("cannot read $name")

    private fun floats(name: String): FloatArray =
        File(directory, name).readText().split(",").map { it.trim().toFloat() }.toFloatArray()

    companion object {
        private val FILES = listOf(
            "sharp_texture.png", "blurred_texture.png", "breast_only_sharp_texture.png", "breast_only_blurred_texture.png",
            "ambient_light.txt", "light_intensity.txt", "light_direction.txt",
        )
    }
}

typealias GeometryCacheFile = CalibrationConfig
typealias TextureData = CalibrationConfig
typealias StatusFileStore = CalibrationConfig
