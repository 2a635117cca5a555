/*
 * Coroutine body that sets $flagState to true when $enabledState currently reads false and
 * otherwise leaves it untouched; it never sets the flag to false.
 */
package app.callbacks;

import F0.S0_2;
import F0.b0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EnableIfDisabledCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final S0_2 $enabledState;
    public final b0_2 $flagState;

    public EnableIfDisabledCoroutine(final S0_2 $enabledState, final b0_2 $flagState, final Continuation<? super EnableIfDisabledCoroutine> p2) {
        super(2, (Continuation<Object>) p2);
        this.$enabledState = $enabledState;
        this.$flagState = $flagState;
    }

    @Override
    public final Continuation create(final Object value, final Continuation<?> continuation) {
        return new EnableIfDisabledCoroutine(this.$enabledState, this.$flagState, (Continuation<? super EnableIfDisabledCoroutine>) continuation);
    }

    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super Unit> continuation) {
        return ((EnableIfDisabledCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        z5.b_2.c0(o);
        // The state value is unboxed from Boolean, so a null value throws NullPointerException.
        // The body has no suspension point and returns Unit on every path.
        if (!(Boolean) this.$enabledState.getValue()) {
            this.$flagState.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
