@file:JvmName("Interpolation")

package app.math

import kotlin.math.abs
import kotlin.math.sign

/**
 * Compose's font-scale table lookup under the name of the decompiled code: maps [value] from the axis [from] to the
 * axis [to] (both ascending, of the same length). A value on the table gives its entry; between two entries it is
 * interpolated linearly; below the first entry it runs linearly from zero, above the last one it keeps the last
 * entries' ratio. The sign of [value] carries over.
 */
fun interpolate(value: Float, from: FloatArray, to: FloatArray): Float {
    val x = abs(value)
    val s = sign(value)
    val index = from.binarySearch(x)
    if (index >= 0) return s * to[index]
    val upper = -(index + 1)
    if (upper >= from.size) {
        val lastX = from[from.size - 1]
        return if (lastX == 0f) 0f else value * (to[to.size - 1] / lastX)
    }
    val startX = if (upper == 0) 0f else from[upper - 1]
    val startY = if (upper == 0) 0f else to[upper - 1]
    val endX = from[upper]
    val endY = to[upper]
    val fraction = if (endX == startX) 0f else (x - startX) / (endX - startX)
    return s * (startY + (endY - startY) * fraction)
}
