package uinode;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion under a readable name: the node constructor and setters (as p1.j_2). */
public final class NodeUpdaters {
    public static final Function0<ComposeUiNode> CONSTRUCTOR = p1.j_2.b;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = p1.j_2.d;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = p1.j_2.e;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = p1.j_2.f;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = p1.j_2.g;

    private NodeUpdaters() {
    }
}
