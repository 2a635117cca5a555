/*
 * Walks the table's control words one group of eight bytes at a time and passes the key of each
 * occupied slot it scans to collector.b, in ascending slot order. The keys array is indexed by the
 * same slot numbers as the control bytes.
 */
package app.iter

import T8.e

class KeyGroupFlow(private val owner: MapHolder) {
    suspend operator fun invoke(collector: e) {
        val table = owner.table
        val keys = table.b
        val matrix = table.a_2
        // With one control word this gives -1, so the method returns without emitting anything;
        // the same happens with none.
        val lastGroup = matrix.size - 2
        if (lastGroup < 0) return

        for (group in 0..lastGroup) {
            val processedWord = matrix[group]
            // Skip groups whose slots are all empty or deleted
            if (((processedWord.inv() shl 7) and processedWord and -9187201950435737472L) != -9187201950435737472L) {
                // The final group scanned reads only its low seven bytes; e.g. with three words,
                // lastGroup is 1 and group 1 checks slots 8 to 14.
                val maxBits = if (group != lastGroup) 8 else 7
                var localSlot = 0
                var remainingWord = processedWord

                while (localSlot < maxBits) {
                    // A control byte below 128 has its high bit clear and marks a filled slot,
                    // whose key sits at index group * 8 + localSlot.
                    if ((remainingWord and 0xFFL) < 128L) {
                        collector.b(keys[(group shl 3) + localSlot])
                    }
                    remainingWord = remainingWord shr 8
                    localSlot++
                }
            }
        }
    }
}
