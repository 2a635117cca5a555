/*
 * Suspendable two-argument block that derives a height from the two values of a size state and
 * writes it into a height state, completing in one step. Each invoke builds a fresh copy through
 * create with the same two states and runs it.
 */
package app.screens;

public final class DerivedHeightEffect extends F8.i_2 implements M8.e {
    public final n0.q_2 $sizeState;
    public final F0.b0_2 $heightState;

    public DerivedHeightEffect(n0.q_2 sizeState, F0.b0_2 heightState, D8.d_2 continuation) {
        super(2, continuation);
        this.$sizeState = sizeState;
        this.$heightState = heightState;
    }

    @Override
    public final D8.d_2 create(Object value, D8.d_2 continuation) {
        return new DerivedHeightEffect(this.$sizeState, this.$heightState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DerivedHeightEffect effect = (DerivedHeightEffect) create((W8.E_2) scope, (D8.d_2) continuation);
        z8.p_2 unit = z8.p_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        E8.a suspended = E8.a.COROUTINE_SUSPENDED;
        z5.b_2.c0(result);
        n0.q_2 sizeState = this.$sizeState;
        float firstSize = sizeState.b();
        K1.e firstDp = new K1.e(firstSize);
        float secondSize = sizeState.a();
        K1.e secondDp = new K1.e(secondSize);
        // The height is 13% of the smaller of the two sizes.
        float height = (firstDp.compareTo(secondDp) > 0 ? secondDp : firstDp).a * 0.13F;
        // compareTo above zero means the first value is larger, so the second is taken; on a tie
        // the first is kept. If the values order by size, b() at 400 and a() at 300 store 300 ×
        // 0.13 = 39.
        K1.e heightDp = new K1.e(height);
        this.$heightState.setValue(heightDp);
        return z8.p_2.a;
    }
}
