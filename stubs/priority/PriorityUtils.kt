// Stand-in for Realtime Database's PriorityUtilities.parsePriority under the name priority.PriorityUtils: a
// priority is null (empty), a string or a number (kept as a double).
package priority

import com.google.firebase.database.DatabaseException
import snapshot.DoubleNode
import snapshot.EmptyNode
import snapshot.Node
import snapshot.StringNode

object PriorityUtils {
    @JvmStatic
    fun parsePriority(value: Any?): Node = when (value) {
        null -> EmptyNode.EMPTY
        is String -> StringNode(value, EmptyNode.EMPTY)
        is Number -> DoubleNode(value.toDouble(), EmptyNode.EMPTY)
        else -> throw DatabaseException("Invalid Firebase Database priority: must be a string, double or null")
    }
}
