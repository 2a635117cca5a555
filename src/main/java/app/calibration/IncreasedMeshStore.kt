package app.calibration

import com.peldevik.lindapp.BreastInformationPaths
import com.peldevik.lindapp.UserType
import java.io.File

/** The increased mesh of a breast information source: flat x, y, z vertex coordinates. */
class IncreasedMeshStore(userType: UserType, rootDir: File) {
    @JvmField
    val meshDirectory: File = File(File(rootDir, BreastInformationPaths.folderNameFor(userType)), "increased_mesh")

    @JvmField
    var meshData: DoubleArray = DoubleArray(0)

    val directory: File get() = meshDirectory

    var vertices: DoubleArray
        get() = meshData
        set(value) {
            meshData = value
        }

    /** Reads increased_mesh.txt (comma-separated doubles); throws when it is missing or malformed. */
    fun load() {
        meshData = File(meshDirectory, "increased_mesh.txt").readText().split(",").map(String::toDouble).toDoubleArray()
    }

    fun loadVertices() = load()
}
