/*
 * Captures a list, a modifier and flags, and on invoke(value, changed) passes them with the
 * composer to MapHelper.informationTabs for kind 0, or to b_2.k for any other kind. The flags get
 * bit 0 set before F0.e.X, so flags 4 becomes 5, and changed must be a non-null Integer.
 */
package app.callbacks;

import java.util.List;

import app.map.MapHelper;

public final class ComposableWrapperLambda implements M8.e {
    public final int kind;
    public final List items;
    public final R0.q_2 modifier;
    public final int flags;

    public ComposableWrapperLambda(List items, R0.q_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        F0.q_2 composer = (F0.q_2) value;
        ((Integer) changed).getClass();
        int changedFlags = F0.e.X(flags | 1);
        switch (kind) {
            case 0:
                MapHelper.informationTabs(items, modifier, composer, changedFlags);
                return z8.p_2.a;
            default:
                android.support.v4.media.session.b_2.k(items, modifier, composer, changedFlags);
                return z8.p_2.a;
        }
    }
}
