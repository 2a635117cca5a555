package app.calibration

import com.peldevik.lindapp.BreastInformationPaths
import com.peldevik.lindapp.UserType
import java.io.File

/** The folder of the field-of-view files (fov_patient_facing_*.txt) of a breast information source. */
class FovPacket(userType: UserType, rootDir: File) {
    val directory: File = File(File(rootDir, BreastInformationPaths.folderNameFor(userType)), "fov")
}
