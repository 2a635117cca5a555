package n0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for foundation's ColumnScopeInstance under its R8 name: the column scope that content lambdas receive (the
 * stand-ins that hand content to a real column wrap the runtime's scope in it), and, static, ColumnScope.weight.
 */
public final class u_2 implements ColumnScope {
    private final ColumnScope scope;

    private u_2(ColumnScope scope) {
        this.scope = scope;
    }

    /** The runtime's column scope as a u_2. */
    public static Object wrap(Object scope) {
        return scope instanceof ColumnScope && !(scope instanceof u_2) ? new u_2((ColumnScope) scope) : scope;
    }

    /** ColumnScope.weight(weight, fill = true). */
    public static R0.q_2 a(Modifier modifier, float weight) {
        return R0.q_2.of(ColumnScopeInstance.INSTANCE.weight(modifier, weight, true));
    }

    @Override public Modifier weight(Modifier modifier, float weight, boolean fill) { return scope.weight(modifier, weight, fill); }
    @Override public Modifier align(Modifier modifier, Alignment.Horizontal alignment) { return scope.align(modifier, alignment); }
    @Override public Modifier alignBy(Modifier modifier, VerticalAlignmentLine line) { return scope.alignBy(modifier, line); }
    @Override public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> line) { return scope.alignBy(modifier, line); }
    @Override public boolean equals(Object o) { return o instanceof u_2 ? scope.equals(((u_2) o).scope) : scope.equals(o); }
    @Override public int hashCode() { return scope.hashCode(); }
}
