/*
 * Holds the field-of-view analytics details for one camera image. The image size and source are
 * fixed when the tracking is created, while the camera details start as null and are filled in
 * later, with error recording any failure in gathering them. equals, hashCode and toString each
 * cover all eleven properties, the way a data class would. Because the camera details are vars, a
 * tracking's equality and hash change as those details are filled in.
 */
package com.peldevik.lindapp

import android.graphics.Rect
import android.util.Size
import android.util.SizeF
import app.imaging.ImageSource

/**
 * error starts as CaptureFailure.NONE and doNotTrack is fixed at creation; only the camera details
 * and error can be reassigned afterwards.
 */
class FovAnalyticsTracking(
    // Values known when the tracking is created
    val imageWidthThatComesFromCameraX: Int,
    val imageHeightThatComesFromCameraX: Int,
    val fromWhatCamera: ImageSource,

    // Camera details, null while unknown
    var cameraActiveArray: Rect? = null,
    var cameraPixelArray: Size? = null,
    var numberOfFocalLengths: Int? = null,
    var defaultOrientation: Int? = null,
    var rotation: Int? = null,
    var physicalSize: SizeF? = null,

    // Error while gathering the camera details
    var error:
        CaptureFailure = CaptureFailure.NONE,
    val doNotTrack: Boolean = false
) {
    /**
     * Checks identity first, then type, then each property with ==, so two null details count as
     * equal and a null never equals a set value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FovAnalyticsTracking) return false

        if (imageWidthThatComesFromCameraX != other.imageWidthThatComesFromCameraX) return false
        if (imageHeightThatComesFromCameraX != other.imageHeightThatComesFromCameraX) return false
        if (fromWhatCamera != other.fromWhatCamera) return false
        if (cameraActiveArray != other.cameraActiveArray) return false
        if (cameraPixelArray != other.cameraPixelArray) return false
        if (numberOfFocalLengths != other.numberOfFocalLengths) return false
        if (defaultOrientation != other.defaultOrientation) return false
        if (rotation != other.rotation) return false
        if (physicalSize != other.physicalSize) return false
        if (error != other.error) return false
        if (doNotTrack != other.doNotTrack) return false

        return true
    }

    /**
     * Folds each property in with the multiplier 31, and a null detail adds 0. For example, width
     * 1920 and height 1080 give 1920, then 31 * 1920 + 1080 = 60600 before the camera is mixed in.
     * Int overflow wraps silently, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = imageWidthThatComesFromCameraX
        result = 31 * result + imageHeightThatComesFromCameraX
        result = 31 * result + fromWhatCamera.hashCode()
        result = 31 * result + (cameraActiveArray?.hashCode() ?: 0)
        result = 31 * result + (cameraPixelArray?.hashCode() ?: 0)
        result = 31 * result + (numberOfFocalLengths ?: 0)
        result = 31 * result + (defaultOrientation ?: 0)
        result = 31 * result + (rotation ?: 0)
        result = 31 * result + (physicalSize?.hashCode() ?: 0)
        result = 31 * result + error.hashCode()
        result = 31 * result + doNotTrack.hashCode()
        return result
    }

    /**
     * Lists every property as name=value in declaration order; nulls print as "null".
     */
    override fun toString(): String {
        return "FovAnalyticsTracking(" +
            "imageWidthThatComesFromCameraX=$imageWidthThatComesFromCameraX, " +
            "imageHeightThatComesFromCameraX=$imageHeightThatComesFromCameraX, " +
            "fromWhatCamera=$fromWhatCamera, " +
            "cameraActiveArray=$cameraActiveArray, " +
            "cameraPixelArray=$cameraPixelArray, " +
            "numberOfFocalLengths=$numberOfFocalLengths, " +
            "defaultOrientation=$defaultOrientation, " +
            "rotation=$rotation, " +
            "physicalSize=$physicalSize, "+
            "error=$error" +
            ", doNotTrack=$doNotTrack)"
    }
}
