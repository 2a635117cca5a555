package platform

import androidx.compose.ui.semantics.SemanticsProperties

/** The platform's semantics visibility check under a readable name. */
object SemanticsChecks {
    /** A node is visible when it is not transparent and not marked invisible to the user. */
    @JvmStatic
    fun isVisible(node: semantics.SemanticsNode): Boolean =
        !semantics.SemanticsInternals.isTransparent(node.node) &&
            !node.config.props.containsKey(SemanticsProperties.InvisibleToUser)
}
