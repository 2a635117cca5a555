/*
 * Coroutine body that writes true into $flagState every time it runs. With no suspension point, a
 * single resumption completes it with Unit, and repeated runs leave the flag true.
 */
package app.callbacks;

import F0.b0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetStateTrueCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final b0_2 $flagState;

    public SetStateTrueCoroutine(final b0_2 $flagState, final Continuation<? super SetStateTrueCoroutine> p2) {
        super(2, (Continuation<Object>) p2);
        this.$flagState = $flagState;
    }

    @Override
    public final Continuation create(final Object value, final Continuation<?> continuation) {
        // The copy shares $flagState with this instance, so the write in invokeSuspend reaches
        // every holder of that state object; the value argument is ignored.
        return new SetStateTrueCoroutine(this.$flagState, (Continuation<? super SetStateTrueCoroutine>) continuation);
    }

    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super Unit> continuation) {
        return ((SetStateTrueCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        z5.b_2.c0(o);
        // A state that already holds true is written again rather than skipped.
        this.$flagState.setValue(true);
        return Unit.INSTANCE;
    }
}
