/*
 * Suspend block that, when the guide step is shown and has a visibility delay, stores a deadline
 * of the current time plus that delay in the timer state. It never suspends, and the scope passed
 * to create is not kept.
 */
package app.ui.slider;

import androidx.compose.runtime.MutableLongState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimeoutUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // timeout update
    public final UiGuideStep owner;
    public final MutableLongState timer;

    public TimeoutUpdateCoroutine(UiGuideStep owner, MutableLongState delay, Continuation<Object> continuation) {
        super(2, continuation);
        this.owner = owner;
        this.timer = delay;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new TimeoutUpdateCoroutine(owner, timer, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TimeoutUpdateCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);

        UiGuideStep target = owner;
        Integer delay = target.delayCanvasVisibilityMs;

        // state value
        boolean show = (boolean) target.showStep.getValue();
        // If the step is hidden or the delay is null, the timer keeps its previous value. showStep
        // must hold a non-null Boolean, or the unboxing cast throws. Example: a clock reading of
        // 1000000 ms and a delay of 1500 give a deadline of 1001500.
        if (show && delay != null) {
            // The deadline is based on wall-clock time, so changing the device clock shifts it.
            long current = System.currentTimeMillis();
            long timeout = delay;
            long millis = current + timeout;

            // change timeout value
            MutableLongState state = timer;
            state.setLongValue(millis);
        }

        return Unit.INSTANCE;
    }
}
