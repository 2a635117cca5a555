/*
 * Coroutine body that reads a stored version string and build number from the preferences object
 * given to invoke, then decides what to report to MinimumVersionChecker. If either value is
 * missing, it writes "1.1" and 131 and reports ALL_GOOD. If the build number equals 131, it
 * launches UpdateCheckCoroutine, which reports ALL_GOOD. Any other build number reports
 * FINALIZE_UPDATES.
 */
package com.peldevik.lindapp;

public final class UpdateStateCoroutine extends F8.i_2 implements M8.e {
    public final s2.d_2 buildKey;
    public Object prefs;
    public final MinimumVersionChecker manager;
    public final s2.d_2 versionKey;

    public UpdateStateCoroutine(D8.d_2 continuation, MinimumVersionChecker minimumVersionChecker, s2.d_2 versionKey, s2.d_2 buildKey) {
        super(2, continuation);
        this.versionKey = versionKey;
        this.buildKey = buildKey;
        this.manager = minimumVersionChecker;
    }

    @Override
    public final D8.d_2 create(Object obj, D8.d_2 continuation) {
        MinimumVersionChecker minimumVersionChecker = this.manager;
        s2.d_2 versionKey = this.versionKey;
        s2.d_2 buildKey = this.buildKey;
        UpdateStateCoroutine updateStateCoroutine = new UpdateStateCoroutine(continuation, minimumVersionChecker, versionKey, buildKey);
        // invokeSuspend reads the preferences from this field, so create must copy the incoming
        // object here before the body runs.
        updateStateCoroutine.prefs = obj;
        return updateStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateStateCoroutine) create((s2.b_2) obj, (D8.d_2) obj2)).invokeSuspend(z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E8.a coroutineSingletons = E8.a.COROUTINE_SUSPENDED;
        z5.b_2.c0(obj);
        s2.b_2 prefs = (s2.b_2) this.prefs;
        s2.d_2 versionKey = this.versionKey;
        String str = (String) prefs.c(versionKey);
        s2.d_2 buildKey = this.buildKey;
        Integer buildNumber = (Integer) prefs.c(buildKey);
        z8.p_2 unit = z8.p_2.a;
        MinimumVersionChecker minimumVersionChecker = this.manager;
        // Both keys are rewritten if either is missing. For example, a stored version with no
        // build number resets the pair to "1.1" and 131.
        if (str == null || buildNumber == null) {
            // First run: store the current version and build number.
            prefs.e(versionKey, "1.1");
            prefs.e(buildKey, new Integer(131));
            minimumVersionChecker.reportResult(CheckStep.CHECK_IF_UPDATES_NEED_TO_BE_FINALIZED, LoadState.ALL_GOOD);
            return unit;
        }
        // Only an exact match of 131 reaches the launch; a stored 130 or 132 takes the
        // FINALIZE_UPDATES branch.
        if (131 == buildNumber.intValue()) {
            d9.d_2 dispatcher = W8.P_2.a;
            // The ALL_GOOD report for a matching build is deferred to a separate coroutine started
            // on the checker's lifecycleOwner, instead of being made directly as in the other two
            // branches.
            W8.F_2.A(minimumVersionChecker.lifecycleOwner, b9.n_2.a, 0, new UpdateCheckCoroutine(minimumVersionChecker, null), 2);
        } else {
            minimumVersionChecker.reportResult(CheckStep.CHECK_IF_UPDATES_NEED_TO_BE_FINALIZED, LoadState.FINALIZE_UPDATES);
        }
        return unit;
    }
}
