/*
 * Wraps a native texture-fitting routine. Callers store a mesh string, PCA arrays and masks with
 * setConstructorFields, add one view per capture angle with addView, then call computeTextures.
 * Each bitmap becomes an OpenCV Mat whose native address is kept in a field, while the Mat itself
 * stays in a list. computeTextures hands empty output Mats and a float array to the native
 * function, then turns the results into ARGB_8888 bitmaps and three light triples.
 */
package com.peldevik.lindapp.simulation.ndkWrappers

import app.media.CaptureAngle
import android.graphics.Bitmap
import org.opencv.android.Utils
import org.opencv.core.Mat

/**
 * Per-view input: the image Mat address plus both camera matrices; the annotation silences the
 * warning that arrays compare by reference in equals.
 */
@Suppress("ArrayInDataClass")
private data class TextureFitterViewInformation(
    val textureAddress: Long,
    val intrinsicMatrix: DoubleArray,
    val extrinsicMatrix: DoubleArray
)

class NativeTextureFitter {
    // The native library reads these fields by name.
    private lateinit var deformedMeshTurnedIntoOBJString: String
    /**
     * -1 means not yet set; setConstructorFields replaces it with a Mat address.
     */
    private var alphaMaskFullBodyAddress: Long = -1
    private lateinit var pcaMean: DoubleArray
    private lateinit var pcaComponents: DoubleArray
    /**
     * Shape of the flat pcaComponents array, passed separately because a DoubleArray has no row or
     * column count.
     */
    private var pcaComponentsRows: Int = -1
    private var pcaComponentsCols: Int = -1
    private lateinit var pcaStd: DoubleArray
    private var binaryMask0Address: Long = -1
    private var binaryMask1Address: Long = -1

    // Keeps the Mats alive while the native side holds their addresses.
    private val cvMatsToKeepAround = mutableListOf<Mat>()

    /**
     * Filled by addView; a second view with the same angle replaces the first, though its Mat
     * stays in cvMatsToKeepAround.
     */
    private var viewPatientFacingCamera: TextureFitterViewInformation? = null
    private var viewPatientFacingRightImageBorder: TextureFitterViewInformation? = null
    private var viewPatientFacingLeftImageBorder: TextureFitterViewInformation? = null

    init {
        System.loadLibrary("arbrea_kit")
    }

    /**
     * A null bitmap still yields an empty Mat's address, never -1.
     */
    private fun turnBitmapIntoMat(bitmap: Bitmap?): Long {
        if (bitmap != null && bitmap.config != Bitmap.Config.ARGB_8888 && bitmap.config != Bitmap.Config.RGB_565) {
            // Other configs are handed to OpenCV as they are.
        }

        val mat = Mat()
        if (bitmap != null) {
            Utils.bitmapToMat(bitmap, mat)
        }

        cvMatsToKeepAround.add(mat)

        return mat.nativeObj
    }

    fun addView(image: Bitmap, intrinsicMatrix: DoubleArray, extrinsicMatrix: DoubleArray, angle: CaptureAngle) {
        val textureAddress = turnBitmapIntoMat(image)

        when (angle) {
            CaptureAngle.PATIENT_FACING_CAMERA ->
                viewPatientFacingCamera = TextureFitterViewInformation(textureAddress, intrinsicMatrix, extrinsicMatrix)
            CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER ->
                viewPatientFacingRightImageBorder = TextureFitterViewInformation(textureAddress, intrinsicMatrix, extrinsicMatrix)
            CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER ->
                viewPatientFacingLeftImageBorder = TextureFitterViewInformation(textureAddress, intrinsicMatrix, extrinsicMatrix)
        }
    }

    fun computeTextures() : TextureFitterResult {
        val sharpTextureMat = Mat()
        val blurredTextureMat = Mat()
        // Three RGB triples: ambient light, light intensity, light direction.
        val lightValues = FloatArray(9)
        // Results come back through the two Mat addresses and lightValues, not a return value.
        estimateAndGenerateTexture(sharpTextureMat.nativeObj, blurredTextureMat.nativeObj, lightValues)

        val config = Bitmap.Config.ARGB_8888
        // Width comes from cols and height from rows.
        val sharpTexture = Bitmap.createBitmap(sharpTextureMat.cols(), sharpTextureMat.rows(), config)
        Utils.b(sharpTexture, sharpTextureMat)
        val blurredTexture = Bitmap.createBitmap(blurredTextureMat.cols(), blurredTextureMat.rows(), config)
        Utils.b(blurredTexture, blurredTextureMat)
        // These output Mats are never added to cvMatsToKeepAround, so they are released once read.
        sharpTextureMat.release()
        blurredTextureMat.release()

        // Indices 0 to 2 become ambientLight, 3 to 5 lightIntensity, and 6 to 8 lightDirection.
        val ambientLight = floatArrayOf(lightValues[0], lightValues[1], lightValues[2])
        val lightIntensity = floatArrayOf(lightValues[3], lightValues[4], lightValues[5])
        val lightDirection = floatArrayOf(lightValues[6], lightValues[7], lightValues[8])
        return TextureFitterResult(sharpTexture, blurredTexture, ambientLight, lightIntensity, lightDirection)
    }

    fun setConstructorFields(
        deformedMeshTurnedIntoOBJString: String,
        alphaMaskFullBody: Bitmap,
        pcaMean: DoubleArray,
        pcaComponents: DoubleArray,
        pcaComponentsRows: Int,
        pcaComponentsCols: Int,
        pcaStd: DoubleArray,
        binaryMask0: Bitmap,
        binaryMask1: Bitmap,
    ) {
        this.deformedMeshTurnedIntoOBJString = deformedMeshTurnedIntoOBJString
        // Calling this again adds new Mats to the list and overwrites the stored addresses.
        alphaMaskFullBodyAddress = turnBitmapIntoMat(alphaMaskFullBody)
        this.pcaMean = pcaMean
        this.pcaComponents = pcaComponents
        this.pcaComponentsRows = pcaComponentsRows
        this.pcaComponentsCols = pcaComponentsCols
        this.pcaStd = pcaStd
        binaryMask0Address = turnBitmapIntoMat(binaryMask0)
        binaryMask1Address = turnBitmapIntoMat(binaryMask1)
    }

    private external fun estimateAndGenerateTexture(sharpTextureAddress: Long, blurredTextureAddress: Long, lightValues: FloatArray)
}
