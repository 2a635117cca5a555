/*
 * Turns one of three stored row-major byte masks, chosen by CaptureAngle, into a square
 * black-and-white bitmap scaled to size by size. Bytes equal to 0xFF become white and every other
 * byte becomes black. Only the mask for the requested angle has to be assigned.
 */
package app.calibration

import android.graphics.Bitmap
import android.graphics.Color
import app.media.CaptureAngle
import kotlin.math.sqrt

class SegmentationMaskRenderer {
    lateinit var segmentationsRowMajorPatientFacingCamera: ByteArray
    lateinit var segmentationsRowMajorPatientFacingRightImageBorder: ByteArray
    lateinit var segmentationsRowMajorPatientFacingLeftImageBorder: ByteArray
    var cameraMask: ByteArray by this::segmentationsRowMajorPatientFacingCamera
    var rightBorderMask: ByteArray by this::segmentationsRowMajorPatientFacingRightImageBorder
    var leftBorderMask: ByteArray by this::segmentationsRowMajorPatientFacingLeftImageBorder

    fun renderSegmentation(size: Int, captureAngle: CaptureAngle): Bitmap {
        val byteArray = when (captureAngle) {
            CaptureAngle.PATIENT_FACING_CAMERA -> segmentationsRowMajorPatientFacingCamera
            CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER -> segmentationsRowMajorPatientFacingRightImageBorder
            CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER -> segmentationsRowMajorPatientFacingLeftImageBorder
        }

        // The side is the integer square root of the length, e.g. 4096 bytes give 64 by 64. Bytes
        // past side squared are ignored, and an empty mask gives side 0, which createBitmap
        // rejects.
        val smallerSize = sqrt(byteArray.size.toDouble()).toInt()

        return byteArray
            .map { byte -> if (byte == 0xFF.toByte()) Color.WHITE else Color.BLACK}
            .toIntArray()
            .let { byteArray ->
                Bitmap
                    .createBitmap(byteArray,
                        smallerSize,
                        smallerSize,
                        Bitmap.Config.ARGB_8888
                    )
                    .let {
                        // Filtered scaling smooths edges, so an upscaled mask can contain grey
                        // pixels between white and black.
                        Bitmap.createScaledBitmap(it, size, size, true)
                    }
            }
    }
}
