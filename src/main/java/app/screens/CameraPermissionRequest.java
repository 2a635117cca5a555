/*
 * Suspendable two-argument block that passes the Android camera permission name to the held
 * requester's S method and finishes in one step without suspending.
 */
package app.screens;

public final class CameraPermissionRequest extends F8.i_2 implements M8.e {
    public final d.i_2 $permissionRequester;

    public CameraPermissionRequest(d.i_2 permissionRequester, D8.d_2 continuation) {
        super(2, continuation);
        this.$permissionRequester = permissionRequester;
    }

    @Override
    public final D8.d_2 create(Object value, D8.d_2 continuation) {
        return new CameraPermissionRequest(this.$permissionRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a fresh copy from create, so repeated runs share only the requester,
        // and each run makes exactly one S call.
        CameraPermissionRequest request = (CameraPermissionRequest) create((W8.E_2) scope, (D8.d_2) continuation);
        z8.p_2 unit = z8.p_2.a;
        request.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        E8.a suspended = E8.a.COROUTINE_SUSPENDED;
        z5.b_2.c0(result);
        this.$permissionRequester.S("android.permission.CAMERA");
        return z8.p_2.a;
    }
}
