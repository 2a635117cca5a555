package app.ui.slider;

import app.data.prefs.FlagKey;
import app.data.prefs.FlagStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// reset state
public final class ResetFlagCoroutine extends SuspendLambda implements Function2<FlagStore, Continuation<? super Unit>, Object> {

    /**
     * Writes false for this key into the store given as the lambda receiver; the body never
     * suspends.
     */
    public final FlagKey target;
    public Object sender;

    public ResetFlagCoroutine(FlagKey lab, Continuation<Object> continuation) {
        this.target = lab;
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ResetFlagCoroutine coroutine = new ResetFlagCoroutine(target, (Continuation<Object>) continuation);
        // The store arrives through create, so invokeSuspend on an instance not made by create
        // would see a null sender.
        coroutine.sender = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance, so concurrent runs do not share sender.
        return ((ResetFlagCoroutine) create((FlagStore) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);

        ((FlagStore) sender).put(target, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
