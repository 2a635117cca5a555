package com.peldevik.lindapp.simulation.ndkWrappers

class NativeSoftArgMax {
    companion object {
        init {
            System.loadLibrary("softargmax")
        }

        /**
         * Uses its own "softargmax" library, loaded on first use of the companion.
         */
        external fun computeCoordinatesWithSoftArgMax(
            doubles: FloatArray,
            width: Int,
            height: Int,
            layerCount: Int
        ): DoubleArray
    }
}
