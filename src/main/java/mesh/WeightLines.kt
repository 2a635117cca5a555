package mesh

import app.media.Vector3

/**
 * Reads one line of a weights file (the dorsum model's): a 0-based vertex index and the vertex's weight vector, as
 * "index x y z" separated by spaces or commas. Blank lines are skipped.
 */
fun addWeightLine(line: String, weights: MutableList<Int>, weightsValues: MutableList<Vector3>) {
    val parts = line.trim().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
    if (parts.isEmpty()) return
    weights += parts[0].toInt()
    weightsValues += Vector3(parts[1].toDouble(), parts[2].toDouble(), parts[3].toDouble())
}
