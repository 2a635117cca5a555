@file:JvmName("SemanticsNames")

package semantics

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

/* Readable names under which the decompiled code names Compose UI's semantics tree (scroll-capture walk). */

typealias ScrollAxisRange = androidx.compose.ui.semantics.ScrollAxisRange

/** A semantics node as the decompiled walk reads it: unmerged children and configuration, coordinator, bounds. */
class SemanticsNode(val node: androidx.compose.ui.semantics.SemanticsNode) {
    val config: Config get() = Config(SemanticsInternals.unmergedConfig(node))

    fun getChildren(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<SemanticsNode> =
        SemanticsInternals.children(node, includeReplacedSemantics, includeFakeNodes).map { SemanticsNode(it) }

    /** The coordinator that gives the node's bounds. */
    fun findCoordinator(): LayoutCoordinates? = SemanticsInternals.coordinator(node)

    /** The bounds in the root. */
    fun getBounds(): Bounds = Bounds(node.boundsInRoot)

    override fun equals(other: Any?): Boolean = other is SemanticsNode && other.node == node

    override fun hashCode(): Int = node.hashCode()

    /** The node's unmerged configuration; props reads its properties. */
    class Config(private val configuration: SemanticsConfiguration) {
        val props: Props get() = Props(configuration)
    }

    /** The properties of a configuration, read like a map. */
    class Props(private val configuration: SemanticsConfiguration) {
        fun containsKey(key: SemanticsPropertyKey<*>): Boolean = configuration.contains(key)

        fun get(key: SemanticsPropertyKey<*>): Any? = configuration.getOrNull(key)
    }

    /** A rectangle; getCenter() is its centre, packed as an offset. */
    class Bounds(private val rect: androidx.compose.ui.geometry.Rect) {
        fun getCenter(): Long = X0.c_2.of(rect.center.x, rect.center.y).a
    }
}

/** SemanticsProperties: HIDDEN is Disabled (a scroll container that is disabled is not a candidate). */
object SemanticsProperties {
    @JvmField val HIDDEN = androidx.compose.ui.semantics.SemanticsProperties.Disabled
    @JvmField val VERTICAL_SCROLL_AXIS_RANGE = androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange
}

/** SemanticsActions. */
object SemanticsActions {
    @JvmField val SCROLL_BY_OFFSET = androidx.compose.ui.semantics.SemanticsActions.ScrollByOffset
}
