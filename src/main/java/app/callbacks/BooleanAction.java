/*
 * Returns F0.e.L applied to the negation of the stored boolean and F0.V_2.f, computed anew on each
 * invoke.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

public final class BooleanAction implements Function0 {
    public final boolean value;

    public BooleanAction(boolean z) {
        this.value = z;
    }

    @Override
    public final Object invoke() {
        return F0.e.L(!this.value, F0.V_2.f);
    }
}
