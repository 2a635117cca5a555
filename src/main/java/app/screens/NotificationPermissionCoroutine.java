/*
 * Coroutine body that takes a PermissionResult as its argument and makes sure one notification
 * permission is recorded as granted. If the stored flag is null or false, it logs a
 * notification_permission analytics event and then sets the flag to true; if the flag is already
 * true, it does nothing. create copies the argument into result on the new instance, and invoke
 * always runs invokeSuspend on that copy.
 */
package app.screens;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import preferences.NotificationPermission;
import preferences.PermissionResult;
import text.BooleanStrings;
import analytics.AnalyticsHolder;
import results.OffsetFactory;
import core.Unit;

public final class NotificationPermissionCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Set only by create. An instance whose invokeSuspend runs without going through create finds
     * it null, and the isGranted call then throws.
     */
    public Object result;
    /**
     * Key whose granted flag is read and written; create copies it into each new instance.
     */
    public final NotificationPermission permission;

    public NotificationPermissionCoroutine(NotificationPermission notificationPermission, Continuation2 continuation) {
        super(2, continuation);
        this.permission = notificationPermission;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        NotificationPermissionCoroutine notificationPermissionCoroutine = new NotificationPermissionCoroutine(this.permission, continuation);
        notificationPermissionCoroutine.result = obj;
        return notificationPermissionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationPermissionCoroutine) create((PermissionResult) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OffsetFactory.throwOnFailure(obj);
        PermissionResult permissionResult = (PermissionResult) this.result;
        NotificationPermission notificationPermission = this.permission;
        Boolean bool = (Boolean) permissionResult.isGranted(notificationPermission);
        // Null is treated as not granted. Each run that finds the flag unset logs the event again;
        // once it is true, later runs do nothing.
        if (bool == null || !bool.booleanValue()) {
            FirebaseAnalytics analytics = AnalyticsHolder.getAnalytics();
            Bundle bundle = new Bundle();
            // The "granted" parameter is always built from true.
            bundle.putString("granted", BooleanStrings.toBooleanString(true));
            analytics.logEvent("notification_permission", bundle);
            // The flag is written only after the event is logged.
            permissionResult.setGranted(notificationPermission, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
