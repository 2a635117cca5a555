/*
 * Binds a FormStateHelper to one Policy. Invoking the result as an M8.a calls toggleExplicitPolicy
 * for that policy and returns z8.p_2.a.
 */
package app.screens;

import com.peldevik.lindapp.FormStateHelper;
import com.peldevik.lindapp.network.Policy;

public final class PolicyAcceptAction implements M8.a {
    public final Policy policy;
    public final FormStateHelper formState;
    public final int mode;

    public PolicyAcceptAction(FormStateHelper formState, Policy policy, int i) {
        this.mode = i;
        this.formState = formState;
        this.policy = policy;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other value behave the same way: toggleExplicitPolicy is called once
        // with the captured policy.
        switch (this.mode) {
            case 0:
                this.formState.toggleExplicitPolicy(this.policy);
                return z8.p_2.a;
            default:
                this.formState.toggleExplicitPolicy(this.policy);
                return z8.p_2.a;
        }
    }
}
