// Compose UI's node helpers under the readable names of the decompiled code (package uinode): ChildNode is a
// DelegatableNode; NodeLookup reads its layout coordinates and composition locals.
package uinode

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireLayoutCoordinates

typealias ChildNode = DelegatableNode

object NodeLookup {
    @JvmStatic
    fun requireCoordinates(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    /** The local's value where the node is attached; null for a node that does not read composition locals. */
    @JvmStatic
    fun <T> readLocal(node: DelegatableNode, local: CompositionLocal<T>): T? =
        (node as? CompositionLocalConsumerModifierNode)?.currentValueOf(local)
}
