/*
 * Draws small pieces of toolbar content, one per kind. Kinds 0 and 4 draw a resource string as
 * text, with different string ids. Kind 1 and every kind outside 0 to 4 draw a back arrow icon,
 * kind 2 draws a more-options icon, and kind 3 draws nothing. Six shared singletons cover kinds 0
 * to 5 and are the values that ToolbarComposables and BottomBarComposables wrap. Every kind calls
 * composer.L() instead of drawing when the low two bits of the int argument equal 2 and
 * composer.x() returns true.
 */
package app.callbacks;

import C0.j2_2;

public final class ToolbarContentLambda implements M8.e {
    /**
     * Instances hold only the kind, so these constants can be shared, and a new instance with the
     * same kind behaves identically.
     */
    public static final ToolbarContentLambda titleContent = new ToolbarContentLambda(0);

    public static final ToolbarContentLambda backArrowContent = new ToolbarContentLambda(1);

    public static final ToolbarContentLambda moreOptionsContent = new ToolbarContentLambda(2);

    public static final ToolbarContentLambda emptyContent = new ToolbarContentLambda(3);

    public static final ToolbarContentLambda textContent = new ToolbarContentLambda(4);

    public static final ToolbarContentLambda defaultContent = new ToolbarContentLambda(5);

    public final int kind;

    public ToolbarContentLambda(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind){
            case 0: {
                F0.q_2 composer = (F0.q_2) param1;
                // For example, an int argument of 2 or 6 with composer.x() true goes to
                // composer.L(), while 0, 1 or 3 always draws.
                if ((((Number) param2).intValue() & 3) != 2 || !composer.x()) {
                    // The text comes from g6.b_2.U with a string resource id. The final argument
                    // here is 131070, while ScreenContentLambda, which also passes a color, uses
                    // 131066.
                    j2_2.b(
                            g6.b_2.U(2131821053, composer),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    composer.L();
                }
                return z8.p_2.a;
            }

            case 1: {
                F0.q_2 composer = (F0.q_2) param1;
                if ((((Number) param2).intValue() & 3) != 2 || !composer.x()) {
                    // The image comes from n4.f_2.s() with a fixed content description; the 48 and
                    // 12 arguments match the more-options case.
                    C0.I0_2.b(
                            n4.f_2.s(),
                            "Back Arrow",
                            null,
                            0L,
                            composer,
                            48,
                            12
                    );
                } else {
                    composer.L();
                }
                return z8.p_2.a;
            }
            case 2: {
                F0.q_2 composer = (F0.q_2) param1;
                if ((((Number) param2).intValue() & 3) != 2 || !composer.x()) {
                    C0.I0_2.b(
                            O8.b_2.A(),
                            "More Options",
                            null,
                            0L,
                            composer,
                            48,
                            12
                    );
                } else {
                    composer.L();
                }
                return z8.p_2.a;
            }
            case 3: {
                F0.q_2 composer = (F0.q_2) param1;
                // Kind 3 has no drawing branch: it only calls composer.L() under the skip
                // condition and otherwise emits nothing.
                if ((((Number) param2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                }
                return z8.p_2.a;
            }
            case 4: {
                F0.q_2 composer = (F0.q_2) param1;
                if ((((Number) param2).intValue() & 3) != 2 || !composer.x()) {
                    j2_2.b(
                            g6.b_2.U(2131821091, composer),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    composer.L();
                }
                return z8.p_2.a;
            }
            default: {
                F0.q_2 composer = (F0.q_2) param1;
                if ((((Number) param2).intValue() & 3) != 2 || !composer.x()) {
                    // This default repeats kind 1 exactly, so
                    // BottomBarComposables.backArrowContent, built on kind 5, draws the same back
                    // arrow as kind 1.
                    C0.I0_2.b(
                            n4.f_2.s(),
                            "Back Arrow",
                            null,
                            0L,
                            composer,
                            48,
                            12
                    );
                } else {
                    composer.L();
                }
                return z8.p_2.a;
            }
        }
    }
}
