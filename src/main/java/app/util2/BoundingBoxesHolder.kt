package app.util2

import com.peldevik.lindapp.BreastInformationPaths
import com.peldevik.lindapp.UserType
import com.peldevik.lindapp.simulation.packets.BoundingBoxesData
import java.io.File

/**
 * The bounding boxes of the patient's three crops and the folder they are saved in
 * (`patient/breast/bounding_boxes` below [filesDir]), where the patient export reads them.
 */
class BoundingBoxesHolder(filesDir: File) {
    val directory: File = File(File(filesDir, BreastInformationPaths.folderNameFor(UserType.PATIENT)), "bounding_boxes")

    lateinit var boundingBoxesData: BoundingBoxesData
}
