/*
 * Every invoke overload passes its arguments through unchanged to the single impl built in the
 * constructor; overloads with up to nine arguments take one changed value and those with ten to
 * eighteen take two, matching the overloads that ComposableLambdaImpl declares.
 */
package N0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Stand-in for the composable lambda class (androidx.compose.runtime.internal.ComposableLambdaImpl) under its R8
 * name, with the R8 constructor order (key, block, tracked): hands every call on to a real ComposableLambdaImpl whose
 * block is wrapped (F0.Lambdas) so that the decompiled block gets the composer as F0.q_2.
 */
public final class a implements composables.ComposableLambda {
    private final ComposableLambdaImpl impl;

    public a(int key, Object block, boolean tracked) {
        // The arguments arrive as key, block, tracked but are handed on in ComposableLambdaImpl's
        // own order of key, tracked, block, so callers that pass them in the real class's order
        // would put the block where the flag belongs.
        impl = new ComposableLambdaImpl(key, tracked, F0.Lambdas.wrap(block));
    }

    public int getKey() { return impl.getKey(); }

    public void update(Object block) { impl.update(F0.Lambdas.wrap(block)); }

    @Override public Object invoke(Composer c, Integer changed) { return impl.invoke(c, changed); }
    @Override public Object invoke(Object p1, Composer c, Integer changed) { return impl.invoke(p1, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Composer c, Integer changed) { return impl.invoke(p1, p2, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Composer c, Integer changed) { return impl.invoke(p1, p2, p3, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Composer c, Integer changed) { return impl.invoke(p1, p2, p3, p4, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Composer c, Integer changed) { return impl.invoke(p1, p2, p3, p4, p5, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer c, Integer changed) { return impl.invoke(p1, p2, p3, p4, p5, p6, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer c, Integer changed) { return impl.invoke(p1, p2, p3, p4, p5, p6, p7, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Composer c, Integer changed) { return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Composer c, Integer changed) { return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Composer c, Integer changed, Integer changed1) { return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Composer c, Integer changed, Integer changed1) { return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Composer c, Integer changed, Integer changed1) { return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Composer c, Integer changed, Integer changed1) { return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Composer c, Integer changed, Integer changed1) { return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Composer c, Integer changed, Integer changed1) { return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Composer c, Integer changed, Integer changed1) { return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Composer c, Integer changed, Integer changed1) { return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, c, changed, changed1); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Composer c, Integer changed, Integer changed1) { return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, c, changed, changed1); }
}
