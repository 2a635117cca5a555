/*
 * Two composable bodies built over one RotatableImageState, chosen by variant. Variant 0 passes a
 * CropStateAction(state, 1) to n1_2.g as its first argument, together with
 * ComposableLambdas.backArrowLambda. Any other variant calls C0.s_2.b with headerTitleLambda and a
 * variant-0 ActionBarLambda wrapped by N0.b_2.b, so the outer variant hosts the inner one.
 */
package com.peldevik.lindapp;

import C0.n1_2;

public final class ActionBarLambda implements M8.e {
    public final int variant;
    public final RotatableImageState state;

    public ActionBarLambda(RotatableImageState rotatableImageState, int i) {
        this.variant = i;
        this.state = rotatableImageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                // Drawing is skipped only when the low two bits of the second argument equal 2 and
                // composer.x() is true, in which case composer.L() runs instead. For example, 6 &
                // 3 = 2 can skip, while 3 & 3 = 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    composer.Q(599535024);
                    RotatableImageState rotatableImageState = this.state;
                    boolean changed = composer.h(rotatableImageState);
                    Object cached = composer.G();
                    // A new CropStateAction is built and stored through a0 only when
                    // composer.h(state) is true or G returns the F0.m_2.a marker. Otherwise the
                    // object G returns is reused.
                    if (changed || cached == F0.m_2.a) {
                        cached = new CropStateAction(rotatableImageState, 1);
                        composer.a0(cached);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                    composer.p(false);
                    n1_2.g(onClick, null, false, null, ComposableLambdas.backArrowLambda, composer, 196608, 30);
                } else {
                    composer.L();
                }
                break;
            default:
                F0.q_2 composer2 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    C0.s_2.b(ComposableLambdas.headerTitleLambda, null,
                            N0.b_2.b(-1547998143, new ActionBarLambda(this.state, 0), composer2), null, 0.0f, null,
                            null, composer2, 390, 250);
                } else {
                    composer2.L();
                }
                break;
        }
        return z8.p_2.a;
    }
}
