/*
 * Coroutine body for the clinics map screen that logs two analytics events through a wrapper bound
 * to the activity and then schedules the app's notifications. invoke makes a fresh instance
 * through create and runs it. Nothing suspends and Unit is returned.
 */
package app.screens;

import com.peldevik.lindapp.activities.ClinicsMapActivity;

import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import concurrent.CoroutineScope;
import app.util.LindappUtils;
import wrappers.BitmapWrapper;
import results.OffsetFactory;
import core.Unit;

public final class ClinicsMapOpenedCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Context for the event wrapper and for scheduling notifications; create copies it into each
     * new instance.
     */
    public final ClinicsMapActivity activity;

    public ClinicsMapOpenedCoroutine(ClinicsMapActivity clinicsMapActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = clinicsMapActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ClinicsMapOpenedCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClinicsMapOpenedCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OffsetFactory.throwOnFailure(obj);
        ClinicsMapActivity clinicsMapActivity = this.activity;
        // Each run makes a new wrapper, and both events go through it in the order shown.
        BitmapWrapper bitmapWrapper = new BitmapWrapper(clinicsMapActivity);
        bitmapWrapper.logEvent("SimulatedButNotOpenedMap");
        bitmapWrapper.logEvent("map_has_been_opened");
        // Notifications are scheduled only after both events have been logged.
        LindappUtils.scheduleNotifications(clinicsMapActivity);
        return Unit.INSTANCE;
    }
}
