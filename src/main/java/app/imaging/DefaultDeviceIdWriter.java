/*
 * Coroutine body that stores a device id under the given preference key. create keeps its first
 * argument, a PermissionResult, as the store to write to, and invokeSuspend performs the write at
 * once and returns Unit.
 */
package app.imaging;

import base.Unit;
import lambdas.SuspendLambda;
import results.OffsetFactory;

public final class DefaultDeviceIdWriter extends SuspendLambda implements functions.SuspendFunction2 {
    public final preferences.NotificationPermission permission;
    public final String deviceId;
    /**
     * Assigned only by create. invokeSuspend casts it to PermissionResult, so calling
     * invokeSuspend on an instance not built by create fails on a null receiver.
     */
    public Object permissionResult;

    public DefaultDeviceIdWriter(preferences.NotificationPermission permission, String deviceId, coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.permission = permission;
        this.deviceId = deviceId;
    }

    @Override
    public final coroutines.Continuation2 create(Object obj, coroutines.Continuation2 continuation) {
        DefaultDeviceIdWriter invoked = new DefaultDeviceIdWriter(this.permission, this.deviceId, continuation);
        invoked.permissionResult = obj;
        return invoked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefaultDeviceIdWriter) create((preferences.PermissionResult) obj, (coroutines.Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        OffsetFactory.throwOnFailure(obj);
        preferences.PermissionResult prefs = (preferences.PermissionResult) this.permissionResult;
        // A null deviceId is replaced by a fixed literal, so the write always receives a non-null
        // string.
        String id = this.deviceId != null ? this.deviceId : "deadbeef";
        prefs.write(this.permission, id);
        return Unit.INSTANCE;
    }
}
