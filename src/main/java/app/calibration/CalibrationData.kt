/*
 * Reads and stores the two camera matrix files of one user type's breast information source. load
 * fills the lateinit fields from JSON with Gson, and isCached tells whether both files are there
 * to load. saveToCache hands this object to MatricesWriter and runs it. The property pairs share
 * fields, so reading either one before load or an assignment throws.
 */
package app.calibration

import app.imaging.MatricesWriter
import com.google.gson.Gson
import com.peldevik.lindapp.BreastInformationPaths
import com.peldevik.lindapp.UserType
import com.peldevik.lindapp.simulation.packets.ExtrinsicMatrices
import com.peldevik.lindapp.simulation.packets.IntrinsicMatrices
import java.io.File

/**
 * The camera of each patient photo: a 4x4 extrinsic and a 3x3 intrinsic matrix per view, kept in
 * camera_parameters/{extrinsic,intrinsic}_matrices.json of a breast information source.
 */
class CalibrationData(client: UserType, cacheDir: File) {
    val directory: File = File(File(cacheDir, BreastInformationPaths.folderNameFor(client)), "camera_parameters")

    lateinit var extrinsic: ExtrinsicMatrices
    lateinit var intrinsic: IntrinsicMatrices

    /**
     * Alias of extrinsic: both names read and write the same field.
     */
    var extrinsicMatrices: ExtrinsicMatrices
        get() = extrinsic
        set(value) {
            extrinsic = value
        }

    var intrinsicMatrices: IntrinsicMatrices
        get() = intrinsic
        set(value) {
            intrinsic = value
        }

    /**
     * Both files must exist; one alone counts as not cached.
     */
    fun isCached(): Boolean = File(directory, "extrinsic_matrices.json").exists() && File(directory, "intrinsic_matrices.json").exists()

    /** Reads both files; throws when one is missing or malformed. */
    fun load() {
        val gson = Gson()
        // Gson gives null for an empty file, and the elvis turns that into an error.
        extrinsic = gson.fromJson(File(directory, "extrinsic_matrices.json").readText(), ExtrinsicMatrices::class.java)
            ?: throw IllegalStateException("empty extrinsic_matrices.json")
        intrinsic = gson.fromJson(File(directory, "intrinsic_matrices.json").readText(), IntrinsicMatrices::class.java)
            ?: throw IllegalStateException("empty intrinsic_matrices.json")
    }

    fun loadFromCache() = load()

    fun saveToCache() = MatricesWriter(this)()
}

typealias CalibrationResult = CalibrationData
typealias CameraMatrices = CalibrationData
typealias DataFileStore = CalibrationData
