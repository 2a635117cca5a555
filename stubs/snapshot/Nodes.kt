// Local stand-in for Realtime Database's snapshot node classes (firebase-database isn't served; the minified
// names a7.* stand for the same classes): a node's children by key, or a leaf value, each with a priority.
// Members as the app's copies of the library's node code call them (l = isLeafNode, e = getPriority).
package snapshot

import java.util.SortedMap
import java.util.TreeMap

abstract class Node : Iterable<NamedNode> {
    abstract fun isEmpty(): Boolean

    /** isLeafNode */
    open fun l(): Boolean = false

    /** getPriority */
    abstract fun e(): Node

    override fun iterator(): Iterator<NamedNode> = emptyList<NamedNode>().iterator()
}

class ChildKey private constructor(@JvmField val a: String) : Comparable<ChildKey> {
    override fun compareTo(other: ChildKey): Int = a.compareTo(other.a)
    override fun equals(other: Any?): Boolean = other is ChildKey && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = a

    companion object {
        @JvmStatic
        fun fromString(key: String): ChildKey = ChildKey(key)
    }
}

/** A child: its key `a` and node `b`. */
class NamedNode(@JvmField val a: ChildKey, @JvmField val b: Node)

/** A value with a priority `a`. */
abstract class LeafNode(@JvmField val a: Node) : Node() {
    override fun isEmpty(): Boolean = false
    override fun l(): Boolean = true
    override fun e(): Node = a
}

class StringNode(@JvmField val c: String, priority: Node) : LeafNode(priority)
class LongNode(@JvmField val c: Long, priority: Node) : LeafNode(priority)
class DoubleNode(@JvmField val c: Double, priority: Node) : LeafNode(priority)
class BooleanNode(@JvmField val c: Boolean, priority: Node) : LeafNode(priority)
class DeferredValueNode(@JvmField val c: Map<*, *>, priority: Node) : LeafNode(priority)

open class ChildrenNode(private val children: SortedMap<ChildKey, Node>, private val priority: Node?) : Node() {
    override fun isEmpty(): Boolean = children.isEmpty()
    override fun e(): Node = priority ?: EmptyNode.EMPTY
    override fun iterator(): Iterator<NamedNode> = children.entries.map { NamedNode(it.key, it.value) }.iterator()

    companion object {
        @JvmField val NAME_ONLY_COMPARATOR: Comparator<ChildKey> = Comparator { x, y -> x.compareTo(y) }
    }
}

class EmptyNode private constructor() : ChildrenNode(TreeMap(), null) {
    override fun e(): Node = this

    companion object {
        @JvmField val EMPTY: EmptyNode = EmptyNode()

        /** EMPTY under its minified name. */
        @JvmStatic val e: EmptyNode get() = EMPTY
    }
}
