package semantics;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.List;

/** Helper of the semantics names: SemanticsNode members that are internal to Kotlin callers. */
public final class SemanticsInternals {
    private SemanticsInternals() {
    }

    public static List<SemanticsNode> children(SemanticsNode node, boolean includeReplacedSemantics, boolean includeFakeNodes) {
        // The third flag is always false here, whereas the library's getChildren lets its callers
        // choose it.
        return node.getChildren$ui_release(includeReplacedSemantics, includeFakeNodes, false);
    }

    public static SemanticsConfiguration unmergedConfig(SemanticsNode node) {
        return node.getUnmergedConfig$ui_release();
    }

    public static LayoutCoordinates coordinator(SemanticsNode node) {
        return node.findCoordinatorToGetBounds$ui_release();
    }

    public static boolean isTransparent(SemanticsNode node) {
        return node.isTransparent$ui_release();
    }
}
