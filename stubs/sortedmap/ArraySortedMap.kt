// Stand-in for Realtime Database's ArraySortedMap under the name sortedmap.ArraySortedMap: buildFrom gives the
// children sorted by the comparator.
package sortedmap

import java.util.SortedMap
import java.util.TreeMap

object ArraySortedMap {
    @JvmStatic
    fun <K, V> buildFrom(keys: List<K>, values: Map<K, V>, comparator: Comparator<in K>): SortedMap<K, V> =
        TreeMap<K, V>(comparator).apply { for (k in keys) put(k, values.getValue(k)) }
}
