/*
 * Re-invocation lambda that calls one of two composables with the captured action, style and
 * flags, and returns Unit. Which constructor runs fixes kind, and kind picks the target.
 */
package app.screens;

import app.clinic.support.ClinicSupportUtils;

public final class ButtonRow implements M8.e {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function1 style;
    public final int flags;

    public ButtonRow(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 style, int flags) {
        this.kind = 0;
        this.action = action;
        this.style = style;
        this.flags = flags;
    }

    /**
     * The argument order is swapped relative to the first constructor so the two overloads have
     * distinct signatures; this one sets kind 1.
     */
    public ButtonRow(kotlin.jvm.functions.Function1 style, kotlin.jvm.functions.Function0 action, int flags) {
        this.kind = 1;
        this.style = style;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // Kind 0 goes to ValidatedTextField and any other kind to b_2.h. Bit 0 is ORed
                // into the stored flags before F0.e.X, so stored flags of 4 reach it as 5.
                ClinicSupportUtils.ValidatedTextField(F0.e.X(this.flags | 1), composer, this.action, this.style);
                return z8.p_2.a;
            default: {
                int updated = F0.e.X(this.flags | 1);
                android.support.v4.media.session.b_2.h(updated, composer, this.action, this.style);
                return z8.p_2.a;
            }
        }
    }
}
