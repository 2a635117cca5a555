/*
 * Fits a rigid transform between mesh landmarks and image landmarks in native code from the
 * arbrea_kit library, which is loaded with the companion object. computeRigidTransform flattens
 * the image landmarks, supplies the output buffers and returns them once the native call has
 * filled them.
 */
package com.peldevik.lindapp.simulation.ndkWrappers

import app.media.Vector2

class NativeRigidTransformFitter {
    companion object {
        init {
            System.loadLibrary("arbrea_kit")
        }

        private external fun computeRigidTransformation(
            landmarksFromDeformedMesh: DoubleArray,
            imageLandmarkCoords: DoubleArray,
            width: Double,
            height: Double,
            spacing: Double,
            transformBuffer: FloatArray,
            rotationBuffer: FloatArray,
        ): Unit

        fun computeRigidTransform(
            landmarksFromDeformedMesh: DoubleArray,
            width: Int,
            height: Int,
            spacing: Double,
            imageLandmarks: Array<Vector2>
        ): Pair<FloatArray, FloatArray> {
            // Sixteen floats for the transform and nine for the rotation, returned in that order.
            val transformBuffer = FloatArray(16)
            val rotationBuffer = FloatArray(9)
            val imageLandmarkCoords: MutableList<Double> = mutableListOf()
            // Flattened as x0, y0, x1, y1 and so on; two landmarks give a four-element array.
            for (i in imageLandmarks) {
                imageLandmarkCoords.addAll(listOf(i.x, i.y))
            }
            computeRigidTransformation(
                landmarksFromDeformedMesh,
                imageLandmarkCoords.toDoubleArray(),
                width.toDouble(),
                height.toDouble(),
                spacing,
                transformBuffer,
                rotationBuffer
            );
            return Pair(transformBuffer, rotationBuffer)
        }
    }

}
