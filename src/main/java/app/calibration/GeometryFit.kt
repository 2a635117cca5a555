/*
 * Finds, and creates if absent, a geometry_fit folder inside the user type's folder under the root
 * directory. It loads a flat array of deformed vertex values from that folder. deformedVertices
 * stays uninitialized until load or loadDeformedVertices runs, and the two do the same work.
 */
package app.calibration

import com.peldevik.lindapp.BreastInformationPaths
import com.peldevik.lindapp.UserType
import java.io.File

class GeometryFit(
    breastType: UserType,
    rootDir: File
) {

    @JvmField val geometryDirectory: File

    lateinit var deformedVertices: DoubleArray

    init {
        val breastDirName = BreastInformationPaths
            .folderNameFor(breastType)

        val breastDirectory =
            File(rootDir, breastDirName)

        geometryDirectory =
            File(
                breastDirectory,
                "geometry_fit"
            )

        if (!geometryDirectory.exists()) {
            geometryDirectory.mkdirs()
        }
    }

    fun load() = loadDeformedVertices()

    fun loadDeformedVertices() {
        val verticesFile = File(
            geometryDirectory,
            "deformed_vertices.txt"
        )

        // The result is not used; a missing file fails when it is read below
        verticesFile.exists()

        // Comma-separated numbers such as "0.1,2,3.5" become [0.1, 2.0, 3.5]. A non-numeric token
        // throws NumberFormatException and leaves any earlier deformedVertices unchanged.
        deformedVertices = verticesFile
            .readText()
            .split(",")
            .map(String::toDouble)
            .toDoubleArray()
    }
}
