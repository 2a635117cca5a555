/*
 * Produces the textured-model cache for a calibration type. Textures already stored under the
 * app's files directory are reused; otherwise they are computed natively and written back in the
 * background. The compute path loads calibration drawables and raw tables, builds per-vertex
 * normals for the deformed mesh, writes that mesh as OBJ text, and feeds it with three camera
 * views to NativeTextureFitter. The results, plus copies with a substituted alpha channel, go into
 * the GeometryCacheFile. That file is returned on both paths, and analytics and the view model's
 * texture state are updated in both cases.
 */
package app.imaging

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHolder
import app.calibration.CameraMatrices
import app.calibration.CroppedImages
import app.calibration.GeometryCacheFile
import app.calibration.GeometryFit
import app.ui.slider.ClinicLoadState
import app.common.AppHelpers
import app.crash.CrashReporter
import app.math.Vector
import app.media.CaptureAngle
import app.media.Vector3
import app.render.obj.ObjModelLoader
import app.reporting.getBooleanString
import app.reporting.getDurationReportBucket
import app.ui.util.loadScaledBitmap
import com.peldevik.lindapp.R
import com.peldevik.lindapp.UserType
import com.peldevik.lindapp.simulation.ndkWrappers.NativeTextureFitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList

fun textureAlgorithm(
    viewModel: BreastImageViewModel,
    patientImages: CroppedImages,
    referenceObj: ObjModelLoader,
    geometryFit: GeometryFit,
    calibration: CameraMatrices,
    calibrationType: UserType,
    context: Context,
    isLowEndDevice: Boolean
): GeometryCacheFile {
    // Timing also covers the cache load, so a cache hit still reports a duration.
    val totalStartTime = System.currentTimeMillis()

    val deformedVertices = geometryFit.deformedVertices

    val document = GeometryCacheFile(
        calibrationType,
        context.filesDir
    )

    // Textures stored earlier are reused; a failed load falls back to recomputing them
    var loadedFromCache = false
    if (document.exists()) {
        try {
            document.load()
            loadedFromCache = true
        } catch (ex: Exception) {
            // The error is reported and swallowed; loadedFromCache stays false, so the textures
            // are recomputed below.
            CrashReporter.getInstance().record(ex)
        }
    }

    if (!loadedFromCache) {
        val extrinsicMatrices = calibration.extrinsicMatrices
        val intrinsicMatrices = calibration.intrinsicMatrices

        val croppedImages = patientImages

        val calibrationBitmapCam: Bitmap = context.loadScaledBitmap(R.drawable.calibration_cam)
        val calibrationBitmapCamDebug: Bitmap = context.loadScaledBitmap(R.drawable.calibration_cam_left)
        val calibrationBitmapCamDebug2: Bitmap = context.loadScaledBitmap(R.drawable.calibration_cam_right)
        val calibrationBitmapBase: Bitmap = context.loadScaledBitmap(R.drawable.calibration_base)

        val calibrationObj = AppHelpers.loadDoubleArray(context, R.raw.calibration_10_01_uv)

        val inputStream = context.resources.openRawResource(R.raw.field_uv)
        val inputStreamBufferedReader = BufferedReader(InputStreamReader(inputStream))

        val linesList = ArrayList<Array<Double>>()

        // Each line of the field file becomes one row of doubles split on commas, and a value that
        // is not a number throws NumberFormatException here.
        inputStreamBufferedReader.use {
            it.forEachLine { line ->
                linesList.add(line.split(",").map { value -> value.trim().toDouble() }.toTypedArray())
            }
        }

        val lineRows = linesList.size
        // The column count comes from the first row; an empty file has no row 0, so this line
        // throws for it.
        val lineCols = linesList[0].size

        // we want to put this into a rectangular field
        var casted = Array(lineCols) {
            // The first value only fills the array until every cell is overwritten by the
            // transpose below.
            Array(lineRows) {
                linesList[0][0]
            }
        }

        for (row in 0 until lineRows) {
            for (col in 0 until lineCols) {
                casted[col][row] = linesList[row][col]
            }
        }

        // Flattening the transposed field yields column-major order: rows a,b,c and d,e,f become
        // a,d,b,e,c,f.
        val fieldValues = casted.flatten().toDoubleArray()

        val calibrationLines = AppHelpers.loadDoubleArray(context, R.raw.field_uv_indices_simple)

        val objFit = referenceObj
        val objCalibrationTexCoordsFlat = objFit.model.textureCoordinates
        val vertexIndices = objFit.indices()
        val objFaces = objFit.model.faces

        // deformed vertices, three coordinates each
        val objVertices = deformedVertices.toList().windowed(3, 3).map {
            Vector3(it[0], it[1], it[2])
        }

        vertexIndices.max()

        // per-object-vertex normals
        val calculatedNormalsFinal = Array<Vector>(objVertices.size) {
            Vector3(0.0, 0.0, 0.0)
        }

        // vertexIndices is read as a flat triangle list, three indices per face.
        for (i in vertexIndices.indices step 3) {
            val cornerA = vertexIndices[i]
            val cornerB = vertexIndices[i + 1]
            val cornerC = vertexIndices[i + 2]

            // Verify that cornerA, cornerB, and cornerC are distinct
            if (cornerA != cornerB && cornerA != cornerC && cornerB != cornerC) {
                // Repeated corners are excluded because two edges would coincide and their cross
                // product would be zero.
                val neighborhoodA = objVertices[cornerA.toInt()]
                val neighborhoodB = objVertices[cornerB.toInt()]
                val neighborhoodC = objVertices[cornerC.toInt()]

                // Calculate the normal for the face defined by the three vertices
                val edge1 = neighborhoodB.subtract(neighborhoodA)
                val edge2 = neighborhoodC.subtract(neighborhoodA)
                // Unit face normals make each adjacent face count equally at a vertex, whatever
                // its area; the winding order A, B, C sets which way the normal points.
                val faceNormal = edge1.cross(edge2).normalized()

                // Add the normal to the current corners
                calculatedNormalsFinal[cornerA.toInt()] = calculatedNormalsFinal[cornerA.toInt()].add(faceNormal)
                calculatedNormalsFinal[cornerB.toInt()] = calculatedNormalsFinal[cornerB.toInt()].add(faceNormal)
                calculatedNormalsFinal[cornerC.toInt()] = calculatedNormalsFinal[cornerC.toInt()].add(faceNormal)
            }
        }

        // Normalizing the sum gives an averaged unit normal per vertex.
        val calculatedNormalsFinalNormalized = calculatedNormalsFinal.map {
            it.toVector3().normalized()
        }.toTypedArray()

        // OBJ text of the deformed model; each corner uses its vertex index for the normal too
        val objText = StringBuilder()
        for (vertex in objVertices) {
            // The faces written below index these deformed vertices, so the fit has to keep the
            // reference model's vertex order.
            objText.append("v ${vertex.x} ${vertex.y} ${vertex.z}\n")
        }
        for (normal in calculatedNormalsFinalNormalized) {
            objText.append("vn ${normal.x} ${normal.y} ${normal.z}\n")
        }
        for (texCoord in objCalibrationTexCoordsFlat) {
            objText.append("vt ${texCoord.u} ${texCoord.v}\n")
        }
        for (face in objFaces) {
            objText.append("f")
            for (corner in face.corners) {
                // A corner with vertexIndex 5 and texCoordIndex 7 is written as 5/7/5. Reusing the
                // vertex index for the normal works because one normal was written per vertex, in
                // the same order.
                objText.append(" ${corner.vertexIndex}/${corner.texCoordIndex}/${corner.vertexIndex}")
            }
            objText.append("\n")
        }
        val objString = objText.toString()

        val textureFitter = NativeTextureFitter().apply {
            this.setConstructorFields(
                objString,
                calibrationBitmapBase,
                calibrationObj,
                fieldValues,
                lineRows,
                lineCols,
                calibrationLines,
                calibrationBitmapCam,
                calibrationBitmapCamDebug,
            )
        }

        // Each view pairs a crop with its own intrinsic and extrinsic matrices, widened to
        // doubles, and is tagged with its capture angle.
        textureFitter.addView(
            croppedImages.croppedCamera,
            intrinsicMatrices.fromPatientFacingCamera.map { it.toDouble() }.toDoubleArray(),
            extrinsicMatrices.fromPatientFacingCamera.map { it.toDouble() }.toDoubleArray(),
            CaptureAngle.PATIENT_FACING_CAMERA
        )

        textureFitter.addView(
            croppedImages.croppedRightBorder,
            intrinsicMatrices.fromPatientFacingRightImageBorder.map { it.toDouble() }.toDoubleArray(),
            extrinsicMatrices.fromPatientFacingRightImageBorder.map { it.toDouble() }.toDoubleArray(),
            CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER
        )

        textureFitter.addView(
            croppedImages.croppedLeftBorder,
            intrinsicMatrices.fromPatientFacingLeftImageBorder.map { it.toDouble() }.toDoubleArray(),
            extrinsicMatrices.fromPatientFacingLeftImageBorder.map { it.toDouble() }.toDoubleArray(),
            CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER
        )

        // Textures are computed only after all three views are registered.
        val textureResult = textureFitter.computeTextures()
        // The list holds the sharp texture first and the blurred one second. zip pairs it index by
        // index with extractedTextures, so entry 0 of both is the sharp texture.
        val blurredTextures = listOf(textureResult.sharpTexture, textureResult.blurredTexture)

        // Copies of the textures with their alpha channel taken from a drawable
        val extractedTextures = listOf(
            Bitmap.createBitmap(
                textureResult.sharpTexture.width, textureResult.sharpTexture.height, Bitmap.Config.ARGB_8888
            ),
            Bitmap.createBitmap(
                textureResult.blurredTexture.width, textureResult.blurredTexture.height, Bitmap.Config.ARGB_8888
            )
        )

        val varIterator = blurredTextures.zip(extractedTextures)

        for ((blurredText, textureToWriteTo) in varIterator) {
            // The loops use the texture's size, so getPixel on the alpha drawable throws if that
            // drawable is smaller than the texture.
            for (x in 0 until blurredText.width) {
                for (y in 0 until blurredText.height) {
                    val transferredPixel = blurredText.getPixel(x, y) and 0x00FFFFFF
                    val alpha = calibrationBitmapCamDebug2.getPixel(x, y) and 0x00FFFFFF.inv()
                    // RGB comes from the texture and alpha from the drawable: a texture pixel of
                    // 0xFF336699 and a mask pixel of 0x80FFFFFF give 0x00336699 or 0x80000000,
                    // which is 0x80336699.
                    val textureValue = transferredPixel or alpha

                    textureToWriteTo.setPixel(x, y, textureValue)
                }
            }
        }

        // The raw textures and the alpha-substituted copies are stored together with the lighting
        // values from the native fit.
        document.sharpTexture = textureResult.sharpTexture
        document.blurredTexture = textureResult.blurredTexture
        document.extractedSharpTexture = extractedTextures[0]
        document.extractedBlurredTexture = extractedTextures[1]
        document.ambientLight = textureResult.ambientLight
        document.lightIntensity = textureResult.lightIntensity
        document.lightDirection = textureResult.lightDirection

        // The write runs on the IO dispatcher in viewModelScope and is tied to the view model's
        // lifetime, so this function returns before the file is written.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            TextureWriter(document)()
        }
    }

    val totalEndTime = System.currentTimeMillis()
    val duration = totalEndTime - totalStartTime

    val durationBinned = getDurationReportBucket(3, duration);

    AnalyticsHolder.get().logEvent("breast_textures_computed", Bundle().apply {
        putLong("duration", duration)
        putString("duration_binned", durationBinned)
        putString("is_low_end_device", getBooleanString(isLowEndDevice))
    })

    // This is set on both the cached and the computed paths, after the analytics event.
    viewModel.textureState.value = ClinicLoadState.FINISHED

    return document
}
