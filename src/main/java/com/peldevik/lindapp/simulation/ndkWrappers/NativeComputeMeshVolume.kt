/*
 * Kotlin entry points to a native mesh volume computation in the arbrea_kit library, which is
 * loaded when the companion object is first used; the float overload widens the vertices to
 * doubles first.
 */
package com.peldevik.lindapp.simulation.ndkWrappers

class NativeComputeMeshVolume {
    companion object {
        init {
            System.loadLibrary("arbrea_kit")
        }

    external fun computeMeshVolume(
        vertices: DoubleArray,
        topology: IntArray,
        scale: Double,
    ): Double

        fun computeMeshVolume(vertices: FloatArray, topology: IntArray, scale: Double): Double {
            val copyOfVertices = vertices.map { it.toDouble() }
            return computeMeshVolume(copyOfVertices.toDoubleArray(), topology, scale)
        }
    }

}
