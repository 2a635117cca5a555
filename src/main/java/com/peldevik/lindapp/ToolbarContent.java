/*
 * Four composable bodies chosen by variant, one per static instance. Variant 0 passes the
 * breast_mode_title string to j2_2.b, and variant 2 passes preview_title. Variant 1 and any other
 * value pass n4.f_2.s() with the description "Back Arrow" to I0_2.b. ComposableLambdas wraps the
 * four instances, and ActionBarLambda and ButtonLambda use them through it.
 */
package com.peldevik.lindapp;

import C0.I0_2;
import C0.j2_2;

public final class ToolbarContent implements M8.e {
    public final int variant;
    public static final ToolbarContent titleContent = new ToolbarContent(0);
    public static final ToolbarContent backArrowContent = new ToolbarContent(1);
    public static final ToolbarContent subtitleContent = new ToolbarContent(2);
    public static final ToolbarContent navigationContent = new ToolbarContent(3);

    public ToolbarContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                // Every branch follows the same gate: with a second argument of 6, 6 & 3 = 2, so
                // composer.x() decides between drawing and composer.L(). A value of 7 gives 3 and
                // always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    j2_2.b(g6.b_2.U(com.peldevik.lindapp.R.string.breast_mode_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                break;
            case 1:
                F0.q_2 composer2 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    I0_2.b(n4.f_2.s(), "Back Arrow", null, 0L, composer2, 48, 12);
                } else {
                    composer2.L();
                }
                break;
            case 2:
                F0.q_2 composer3 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    j2_2.b(g6.b_2.U(com.peldevik.lindapp.R.string.preview_title, composer3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.L();
                }
                break;
            // The default branch covers variant 3 and any unexpected value, and draws exactly what
            // case 1 draws.
            default:
                F0.q_2 composer4 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.x()) {
                    I0_2.b(n4.f_2.s(), "Back Arrow", null, 0L, composer4, 48, 12);
                } else {
                    composer4.L();
                }
                break;
        }
        return z8.p_2.a;
    }
}
