/*
 * Calls two JNI wrappers under Robolectric and checks their results against closed-form answers: a
 * soft-argmax over synthetic Gaussian heat maps, and the volume of a unit-cube mesh.
 */
package com.peldevik.lindapp.simulation.ndkWrappers

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The JNI libraries load under Robolectric and compute through the app's wrappers. */
@RunWith(RobolectricTestRunner::class)
class NativeLibrariesTest {
    @Test
    fun softArgMaxFindsEachHeatMapPeakScaledToTheImage() {
        val size = 64
        val layers = 55
        val heatmaps = FloatArray(size * size * layers)
        // Layer l peaks at row 8 + l mod 45 and column 10 + 3l mod 40, so layer 0 peaks at (8, 10)
        // and layer 20 at (28, 30), well inside the 64 x 64 map.
        val peaks = (0 until layers).map { 8 + it % 45 to 10 + (3 * it) % 40 }
        for (y in 0 until size) for (x in 0 until size) for (l in 0 until layers) {
            val (py, px) = peaks[l]
            // Minus half the squared distance is the log of a unit-sigma Gaussian, so a softmax
            // over the map is centred on the peak; values are stored channel-last.
            heatmaps[(y * size + x) * layers + l] = -((y - py) * (y - py) + (x - px) * (x - px)) / 2f
        }
        val coordinates = NativeSoftArgMax.computeCoordinatesWithSoftArgMax(heatmaps, size, layers, 512)
        // 512 / 64 gives 8 pixels per cell, and the +0.5 moves to the cell centre, so layer 0
        // expects (68, 84).
        val expected = peaks.flatMap { (py, px) -> listOf((py + 0.5) * 8, (px + 0.5) * 8) }.toDoubleArray()
        assertArrayEquals(expected, coordinates, 1e-3)
    }

    @Test
    fun closedMeshVolumeIsScaledByTheCubeOfTheScale() {
        // A unit cube: 8 corners, 12 outward triangles.
        val vertices = doubleArrayOf(0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 1.0, 1.0, 0.0, 0.0, 1.0, 0.0,
            0.0, 0.0, 1.0, 1.0, 0.0, 1.0, 1.0, 1.0, 1.0, 0.0, 1.0, 1.0)
        val topology = intArrayOf(0, 2, 1, 0, 3, 2, 4, 5, 6, 4, 6, 7, 0, 1, 5, 0, 5, 4,
            1, 2, 6, 1, 6, 5, 2, 3, 7, 2, 7, 6, 3, 0, 4, 3, 4, 7)
        // Scale 2 doubles each edge, so the unit volume becomes 2^3 = 8; the float overload with
        // scale 1 keeps it at 1.
        assertEquals(8.0, NativeComputeMeshVolume.computeMeshVolume(vertices, topology, 2.0), 1e-9)
        assertEquals(1.0, NativeComputeMeshVolume.computeMeshVolume(vertices.map { it.toFloat() }.toFloatArray(), topology, 1.0), 1e-6)
    }
}
