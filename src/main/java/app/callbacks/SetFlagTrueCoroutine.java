/*
 * Coroutine body that sets $flagState to true each time it runs, with no condition. It has no
 * suspension point, so it completes on its first resumption and returns Unit.
 */
package app.callbacks;

import F0.b0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagTrueCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final b0_2 $flagState;

    public SetFlagTrueCoroutine(final b0_2 $flagState, final Continuation<? super SetFlagTrueCoroutine> p2) {
        super(2, (Continuation<Object>) p2);
        this.$flagState = $flagState;
    }

    @Override
    public final Continuation create(final Object value, final Continuation<?> continuation) {
        return new SetFlagTrueCoroutine(this.$flagState, (Continuation<? super SetFlagTrueCoroutine>) continuation);
    }

    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super Unit> continuation) {
        // invoke always goes through create, so each call runs on a fresh instance while writing
        // to the same shared state.
        return ((SetFlagTrueCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        z5.b_2.c0(o);
        this.$flagState.setValue(true);
        return Unit.INSTANCE;
    }
}
