/*
 * Exposes a native soft-argmax routine from the softargmax library, which is loaded with the
 * companion object.
 */
package com.peldevik.lindapp.simulation.ndkWrappers

class NativeSoftArgMax {
    companion object {
        init {
            System.loadLibrary("softargmax")
        }

        external fun computeCoordinatesWithSoftArgMax(
            logSoftmax: FloatArray,
            width: Int,
            height: Int,
            outputImageHeight: Int
        ): DoubleArray
    }
}
