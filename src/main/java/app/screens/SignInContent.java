/*
 * Composable content for the sign-in screen in two levels that share one activity. Kind 1 calls
 * C0.s_2.b with a cached lambda and a kind-0 instance wrapped by N0.b_2.b. Kind 0 remembers a
 * reference to the activity's onBackNavigation and passes it, with another cached lambda, to
 * C0.n1_2.g.
 */
package app.screens;

import com.peldevik.lindapp.activities.SignInActivity;

public final class SignInContent implements M8.e {
    public final int kind;
    public final SignInActivity activity;

    public SignInContent(SignInActivity signInActivity, int index) {
        this.kind = index;
        this.activity = signInActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        switch (this.kind) {
            case 0:
                // When the low two bits of the argument are 2 and composer.x() is true, the branch
                // only calls composer.L().
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    composer.Q(-728447897);
                    SignInActivity signInActivity = this.activity;
                    // The change is checked with composer.h here, not with composer.f as in
                    // ContactDevelopersScreen, and the Q group is closed by p(false) after the
                    // read.
                    boolean changed = composer.h(signInActivity);
                    Object cached = composer.G();
                    // build the back-navigation reference only when the activity changed or nothing is remembered yet
                    if (changed || cached == F0.m_2.a) {
                        cached = new ActivityAction(0, signInActivity, SignInActivity.class, "onBackNavigation", "onBackNavigation()V", 0, 11);
                        composer.a0(cached);
                    }
                    S8.e backFunction = (S8.e) cached;
                    composer.p(false);
                    C0.n1_2.g((M8.a) backFunction, null, false, null, TermsLambdaCache.termsLambda1, composer, 196608, 30);
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    // Each call wraps a new kind-0 instance for the same activity under key
                    // 692979123, with 390 and 250 as the trailing ints.
                    C0.s_2.b(TermsLambdaCache.termsLambda0, null, N0.b_2.b(692979123, new SignInContent(this.activity, 0), composer), null, 0.0f, null, null, composer, 390, 250);
                    break;
                }
        }
        return z8.p_2.a;
    }
}
