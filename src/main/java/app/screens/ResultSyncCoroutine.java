/*
 * Coroutine body that copies the current value of one state holder into another and then runs a
 * completion callback. This happens only when both load states read FINISHED and the disclaimer
 * state is NONE; otherwise nothing is changed. create passes the same state objects and callback
 * to each new instance, so every run reads and writes the same shared holders.
 */
package app.screens;

import clinic.Clinic;

import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import runtime.MutableState;
import runtime.MutableState2;
import functions.Function0;
import functions.SuspendFunction2;
import concurrent.CoroutineScope;
import app.imaging.MapDisclaimerState;
import app.ui.slider.ClinicLoadState;
import results.OffsetFactory;
import core.Unit;

public final class ResultSyncCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final MutableState2 resultState;
    public final MutableState syncState;
    /**
     * Fixed when the instance is built, unlike the two load states, which are read at run time.
     */
    public final MapDisclaimerState status;
    /**
     * Holds the value to copy; it must be a Clinic or null, or the cast below throws.
     */
    public final MutableState resultSource;
    public final Function0 onComplete;
    public final MutableState resultSink;

    public ResultSyncCoroutine(MutableState2 resultState, MutableState syncState, MapDisclaimerState status, MutableState resultSource, Function0 onComplete, MutableState resultSink, Continuation2 continuation) {
        super(2, continuation);
        this.resultState = resultState;
        this.syncState = syncState;
        this.status = status;
        this.resultSource = resultSource;
        this.onComplete = onComplete;
        this.resultSink = resultSink;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        MutableState state = this.syncState;
        MapDisclaimerState disclaimerState = this.status;
        MutableState source = this.resultSource;
        return new ResultSyncCoroutine(this.resultState, state, disclaimerState, source, this.onComplete, this.resultSink, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultSyncCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OffsetFactory.throwOnFailure(obj);
        // Both states must be FINISHED. For example, FINISHED with FAILED, or FINISHED with a
        // state still loading, leaves everything as it is.
        boolean isFinished = resultState.getValue() == ClinicLoadState.FINISHED && syncState.getValue() == ClinicLoadState.FINISHED;
        boolean isNone = status == MapDisclaimerState.NONE;

        if (isFinished && isNone) {
            Object value = resultSource.getValue();
            // The sink is written before onComplete runs, so the callback already sees the new
            // value.
            resultSink.setValue((Clinic) value);
            onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
