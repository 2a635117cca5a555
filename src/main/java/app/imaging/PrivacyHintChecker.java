/*
 * Coroutine body that reads a preference and compares it with an expected string. create keeps the
 * PermissionResult it receives as the store to read, and invokeSuspend runs the check at once. The
 * only effect is on the mail check view model's mailStatus.
 */
package app.imaging;

import base.Unit;
import lambdas.SuspendLambda;
import results.OffsetFactory;

// Shows the privacy hint when the stored value differs from the expected one.
public final class PrivacyHintChecker extends SuspendLambda implements functions.SuspendFunction2 {
    public final preferences.NotificationPermission permission;
    public final String expected;
    public final MailCheckViewModel mailCheck;
    public Object permissionResult;

    public PrivacyHintChecker(preferences.NotificationPermission permission, String expected, MailCheckViewModel mailCheck, coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.permission = permission;
        this.expected = expected;
        this.mailCheck = mailCheck;
    }

    @Override
    public final coroutines.Continuation2 create(Object obj, coroutines.Continuation2 continuation) {
        PrivacyHintChecker invoked = new PrivacyHintChecker(this.permission, this.expected, this.mailCheck, continuation);
        invoked.permissionResult = obj;
        return invoked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivacyHintChecker) create((preferences.PermissionResult) obj, (coroutines.Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        OffsetFactory.throwOnFailure(obj);
        // The value read is cast to String, so a stored value of any other type throws
        // ClassCastException.
        String value = (String) ((preferences.PermissionResult) this.permissionResult).read(this.permission);
        // A missing value counts as a mismatch. When the value equals expected, for example both
        // "a", mailStatus is left as it is and not reset.
        if (value == null || !value.equals(this.expected)) {
            this.mailCheck.mailStatus.setValue(MailState.PRIVACY_HINT);
        }
        return Unit.INSTANCE;
    }
}
