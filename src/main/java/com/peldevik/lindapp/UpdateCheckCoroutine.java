/*
 * Coroutine body that reports LoadState.ALL_GOOD for
 * CheckStep.CHECK_IF_UPDATES_NEED_TO_BE_FINALIZED to its MinimumVersionChecker, then completes
 * with the unit value. UpdateStateCoroutine launches it when the stored build number is 131.
 * create gives each launch its own instance holding the same checker.
 */
package com.peldevik.lindapp;

public final class UpdateCheckCoroutine extends F8.i_2 implements M8.e {
    public final MinimumVersionChecker manager;

    public UpdateCheckCoroutine(MinimumVersionChecker minimumVersionChecker, D8.d_2 continuation) {
        super(2, continuation);
        this.manager = minimumVersionChecker;
    }

    @Override
    public final D8.d_2 create(Object obj, D8.d_2 continuation) {
        return new UpdateCheckCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCheckCoroutine) create((W8.E_2) obj, (D8.d_2) obj2)).invokeSuspend(z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E8.a coroutineSingletons = E8.a.COROUTINE_SUSPENDED;
        z5.b_2.c0(obj);
        this.manager.reportResult(CheckStep.CHECK_IF_UPDATES_NEED_TO_BE_FINALIZED, LoadState.ALL_GOOD);
        return z8.p_2.a;
    }
}
