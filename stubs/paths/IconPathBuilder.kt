package paths

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Compose's vector PathBuilder under a readable name: collects the real path nodes (moveTo, lineTo, relative lineBy
 * and verticalBy, close) in [nodes], which its callers also add to directly.
 */
class IconPathBuilder {
    val nodes: ArrayList<PathNode> = ArrayList()

    fun moveTo(x: Float, y: Float) = apply { nodes.add(PathNode.MoveTo(x, y)) }

    fun lineTo(x: Float, y: Float) = apply { nodes.add(PathNode.LineTo(x, y)) }

    fun lineBy(dx: Float, dy: Float) = apply { nodes.add(PathNode.RelativeLineTo(dx, dy)) }

    fun verticalBy(dy: Float) = apply { nodes.add(PathNode.RelativeVerticalTo(dy)) }

    fun close() = apply { nodes.add(PathNode.Close) }
}
