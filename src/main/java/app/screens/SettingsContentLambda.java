/*
 * Replays OnboardingScreensKt.ActionButtons from captured values: twelve stored arguments plus two
 * change-bit ints. The constructor copies each argument into a final field, and invoke reads them
 * back and passes them on in the same order, returning z8.p_2.a.
 */
package app.screens;

import com.peldevik.lindapp.UserRole;
import app.util2.SessionState;

public final class SettingsContentLambda implements M8.e {
    public final float fraction;
    public final boolean enabled;
    public final boolean checked;
    public final float progress;
    public final UserRole settings;
    public final SessionState state;
    public final boolean loading;
    public final M8.a onBack;
    public final M8.a onNext;
    public final M8.a onAction;
    public final M8.a onDismiss;
    public final R0.q_2 modifier;
    public final int changed;
    public final int changedFlags;

    public SettingsContentLambda(float fraction, boolean enabled, boolean checked, float progress, UserRole settings, SessionState state, boolean loading, M8.a onBack, M8.a onNext, M8.a onAction, M8.a onDismiss, R0.q_2 modifier, int changed, int changedFlags) {
        this.fraction = fraction;
        this.enabled = enabled;
        this.checked = checked;
        this.progress = progress;
        this.settings = settings;
        this.state = state;
        this.loading = loading;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        F0.q_2 composer = (F0.q_2)composerObject;
        // Only changed has its lowest bit forced on, for example 8 becomes 9, before F0.e.X;
        // changedFlags goes through F0.e.X without that step, so the two ints are handled
        // differently.
        int changedBits = changed | 1;
        int updatedChanged = F0.e.X(changedBits);
        int updatedChangedFlags = F0.e.X(changedFlags);
        float fraction = this.fraction;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        float progress = this.progress;
        UserRole settings = this.settings;
        SessionState state = this.state;
        boolean loading = this.loading;
        M8.a onBack = this.onBack;
        M8.a onNext = this.onNext;
        M8.a onAction = this.onAction;
        M8.a onDismiss = this.onDismiss;
        R0.q_2 modifier = this.modifier;
        // The order must match ActionButtons exactly: the two floats and three booleans around the
        // UserRole are easy to swap, and the four M8.a callbacks go in as Function0 in the order
        // back, next, action, dismiss.
        OnboardingScreensKt.ActionButtons(fraction, enabled, checked, progress, settings, state, loading, (kotlin.jvm.functions.Function0) onBack, (kotlin.jvm.functions.Function0) onNext, (kotlin.jvm.functions.Function0) onAction, (kotlin.jvm.functions.Function0) onDismiss, modifier, composer, updatedChanged, updatedChangedFlags);
        return z8.p_2.a;
    }
}
