/*
 * Two composable bodies sharing one M8.c_2 callback, chosen by variant. Variant 0 wraps the
 * callback in a K4.n0_2(callback, 2) action and hands it to n1_2.g with
 * ComposableLambdas.navigationLambda. Any other variant passes actionsLambda to C0.s_2.b, with a
 * variant-0 ButtonLambda built from the same callback and wrapped by N0.b_2.b.
 */
package com.peldevik.lindapp;

import C0.n1_2;

public final class ButtonLambda implements M8.e {
    public final int variant;
    public final M8.c_2 onClick;

    public ButtonLambda(M8.c_2 function1, int i) {
        this.variant = i;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                // The body is skipped only if (second argument & 3) == 2 and composer.x() returns
                // true; for example, 2 can skip and 1 never does.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    M8.c_2 function1 = this.onClick;
                    composer.Q(-1906860150);
                    boolean changed = composer.f(function1);
                    Object cached = composer.G();
                    // The K4.n0_2 action is rebuilt only when composer.f reports true for the
                    // callback or G yields F0.m_2.a. Otherwise the stored action is reused.
                    if (changed || cached == F0.m_2.a) {
                        cached = new K4.n0_2(function1, 2);
                        composer.a0(cached);
                    }
                    M8.a clickAction = (M8.a) cached;
                    composer.p(false);
                    n1_2.g(clickAction, null, false, null, ComposableLambdas.navigationLambda, composer, 196608, 30);
                } else {
                    composer.L();
                }
                break;
            default:
                F0.q_2 composer2 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    C0.s_2.b(ComposableLambdas.actionsLambda, null,
                            N0.b_2.b(-1178165203, new ButtonLambda(this.onClick, 0), composer2), null, 0.0f, null,
                            null, composer2, 390, 250);
                } else {
                    composer2.L();
                }
                break;
        }
        return z8.p_2.a;
    }
}
