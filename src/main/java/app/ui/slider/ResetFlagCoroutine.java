/*
 * Suspend block that sets one boolean preference key to false in the preferences it receives.
 * invoke builds a fresh copy through create, which stores the preferences as sender, and then runs
 * it. invokeSuspend writes once and finishes without suspending.
 */
package app.ui.slider;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// reset state
public final class ResetFlagCoroutine extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {

    public final Preferences.Key<Boolean> target;
    public Object sender;

    public ResetFlagCoroutine(Preferences.Key<Boolean> lab, Continuation<Object> continuation) {
        super(2, continuation);
        this.target = lab;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each call gets its own instance, so the sender of one edit cannot leak into another.
        ResetFlagCoroutine coroutine = new ResetFlagCoroutine(target, (Continuation<Object>) continuation);
        coroutine.sender = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(MutablePreferences p1, Continuation<? super Unit> p2) {
        return ((ResetFlagCoroutine) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any write takes place.
        ResultKt.throwOnFailure(value);

        ((MutablePreferences) sender).set(target, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
