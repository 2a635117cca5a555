/*
 * Rewrites the calibration output folder from scratch, JSON-encoding the extrinsic and intrinsic
 * matrices into two separate files.
 */
package app.imaging

import app.calibration.CalibrationData
import app.json.JsonEncoder

class MatricesWriter(private val input: CalibrationData) {
    operator fun invoke() {
        val destinationFolder = input.directory
        // delete the directory first
        destinationFolder.deleteRecursively()
        // Because the folder is wiped first, any other files in it are lost; mkdirs also recreates
        // missing parent directories.
        destinationFolder.mkdirs()
        val up = run {
            val encoder = JsonEncoder()
            encoder.encode(input.extrinsicMatrices)
        }
        val extrinsicMatricesFile = destinationFolder.resolve("extrinsic_matrices.json")
        extrinsicMatricesFile.writeText(up)
        val down = run {
            val encoder = JsonEncoder()
            encoder.encode(input.intrinsicMatrices)
        }
        val intrinsicMatricesFile = destinationFolder.resolve("intrinsic_matrices.json")
        intrinsicMatricesFile.writeText(down)
    }
}
