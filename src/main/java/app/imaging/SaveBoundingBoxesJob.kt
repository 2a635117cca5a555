/*
 * Converts the holder's boundingBoxesData to a string and writes it to bounding_boxes.json in the
 * holder's directory.
 */
package app.imaging

import app.util2.BoundingBoxesHolder
import com.peldevik.lindapp.simulation.packets.BoundingBoxesData

/**
 * Saves the current bounding boxes to file.
 */
fun SaveBoundingBoxesJob(boundingBoxesHolder: BoundingBoxesHolder) {
    val gson = I7.d_2()
    val boundingBoxesData: BoundingBoxesData = boundingBoxesHolder.boundingBoxesData
    val boundingBoxesDataJson = gson.e(boundingBoxesData)
    val boundingBoxesDirectory = boundingBoxesHolder.directory
    // Deleting the directory first means that afterwards it holds only the new
    // bounding_boxes.json.
    boundingBoxesDirectory.deleteRecursively()
    boundingBoxesDirectory.mkdirs()
    val boundingBoxesJson = boundingBoxesDirectory.resolve("bounding_boxes.json")
    boundingBoxesJson.writeText(boundingBoxesDataJson)
}
