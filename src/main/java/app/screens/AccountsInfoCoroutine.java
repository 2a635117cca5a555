/*
 * Coroutine body that, when a user is signed in, starts a one-shot database read of that user's
 * record under the "accountsInfo" key and registers a success listener bound to the activity.
 * invoke builds a fresh instance through create, tied to the given continuation, and runs
 * invokeSuspend on it. The body never suspends and returns Unit before the read completes.
 */
package app.screens;

import android.support.v4.media.session.DatabaseAccess;

import com.peldevik.lindapp.activities.MainActivity;

import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import concurrent.CoroutineScope;
import app.imaging.SuccessDispatcher;
import auth.AuthAccess;
import auth.UserAccount;
import authinternal.AccountHolder;
import results.OffsetFactory;
import core.Unit;

/**
 * Looks up the signed-in account and requests its "accountsInfo" entry. The result is handled
 * asynchronously by MainActivityLambda (mode 2), after this coroutine has already returned.
 */
public final class AccountsInfoCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Activity handed to the success callback; create copies it into each new instance.
     */
    public final MainActivity activity;

    public AccountsInfoCoroutine(MainActivity mainActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new AccountsInfoCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountsInfoCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OffsetFactory.throwOnFailure(obj);
        UserAccount userAccount = AuthAccess.getAuthInstance().account;
        Unit unit = Unit.INSTANCE;
        // With no signed-in account nothing is requested and the coroutine just finishes.
        if (userAccount != null) {
            // Reads the signed-in user's entry under "accountsInfo".
            DatabaseAccess.getDatabaseInstance().a().a("accountsInfo").a(((AccountHolder) userAccount).profile.uid).b().addOnSuccessListener(new SuccessDispatcher(new MainActivityLambda(this.activity, 2), 9));
        }
        // Unit is returned in both branches; the listener, if registered, runs later on its own.
        return unit;
    }
}
