package app.calibration

import com.peldevik.lindapp.BreastInformationPaths
import com.peldevik.lindapp.UserType
import java.io.File

/** The nipple-to-nipple distance (cm) of a breast information source. */
class NippleDistanceStore(userType: UserType, rootDir: File) {
    val directory: File = File(File(rootDir, BreastInformationPaths.folderNameFor(userType)), "nipple_to_nipple_distance")

    var distance: Float = 0f

    /** The folder and the value under the names the saved-fit loader uses. */
    val geometryDirectory: File get() = directory

    var projectionOffset: Float
        get() = distance
        set(value) {
            distance = value
        }
}
