package F0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the recompose scope that the minified composer's r() (endRestartGroup) returns: setting d (the
 * scope's block) or calling updateScope hands the block on to the runtime's scope, with the runtime's composer
 * wrapped as F0.q_2 when the block runs again.
 */
public final class ScopeUpdate implements ScopeUpdateScope {
    private final ScopeUpdateScope scope;
    private Function2<? super Composer, ? super Integer, ?> d;

    ScopeUpdate(ScopeUpdateScope scope) { this.scope = scope; }

    public Function2<? super Composer, ? super Integer, ?> getD() { return d; }

    @SuppressWarnings("unchecked")
    public void setD(Function2<? super Composer, ? super Integer, ?> block) {
        d = block;
        scope.updateScope((Function2<Composer, Integer, Unit>) Lambdas.wrap(block));
    }

    /** The same block under the readable name updateBlock. */
    public Function2<? super Composer, ? super Integer, ?> getUpdateBlock() { return d; }
    public void setUpdateBlock(Function2<? super Composer, ? super Integer, ?> block) { setD(block); }

    @Override public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) { setD(block); }
}
