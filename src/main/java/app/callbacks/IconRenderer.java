/*
 * Re-issues A8.B_2.h with a stored float and the given Composer, always passing F0.e.X of 1.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconRenderer implements Function2 {
    public final float alpha;

    /**
     * The int argument is discarded; only the float is kept.
     */
    public IconRenderer(int i, float f) {
        this.alpha = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = F0.e.X(1);
        A8.B_2.h(this.alpha, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
