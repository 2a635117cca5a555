/*
 * Coroutine block that sets two float states from a boolean state when it runs: 0.0 and 0.7 when
 * visible, 0.085 and 0.5 otherwise.
 */
package app.screens;

import results.OffsetFactory;

public final class FadeAnimationSuspend extends F8.i_2 implements M8.e {
    public final F0.b0_2 $visible;
    public final F0.e0_2 primaryValue;
    public final F0.e0_2 secondaryValue;

    public FadeAnimationSuspend(F0.b0_2 visible, F0.e0_2 primaryValue, F0.e0_2 secondaryValue, D8.d_2 continuation) {
        super(2, continuation);
        this.$visible = visible;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final D8.d_2 create(Object obj, D8.d_2 continuation) {
        return new FadeAnimationSuspend(this.$visible, this.primaryValue, this.secondaryValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create with the given continuation and runs its
        // body once with Unit. The body never suspends, so Unit comes back directly.
        FadeAnimationSuspend fadeAnimationSuspend = (FadeAnimationSuspend) create((W8.E_2) obj, (D8.d_2) obj2);
        z8.p_2 unit = z8.p_2.a;
        fadeAnimationSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E8.a suspended = E8.a.COROUTINE_SUSPENDED;
        // OffsetFactory.checkResult runs on the resume value before either state is written.
        OffsetFactory.checkResult(obj);
        if (((Boolean) this.$visible.getValue()).booleanValue()) {
            this.primaryValue.i(0.0f);
            this.secondaryValue.i(0.7f);
        } else {
            this.primaryValue.i(0.085f);
            this.secondaryValue.i(0.5f);
        }
        return z8.p_2.a;
    }
}
