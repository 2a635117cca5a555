/*
 * Re-invokes OnboardingScreensKt.StartButtons with the stored elevation, click handler and
 * content, returning z8.p_2.a.
 */
package app.screens;

public final class ActionButtonLambda implements M8.e {
    public final float elevation;
    public final M8.a onClick;
    public final R0.q_2 content;
    public final int flags;

    public ActionButtonLambda(float elevation, M8.a onClick, R0.q_2 content, int flags) {
        this.elevation = elevation;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        F0.q_2 composer = (F0.q_2)composerObject;
        // The lowest bit is forced on before F0.e.X, so stored flags of 0 become 1 and 4 become 5;
        // the second invoke argument is not read.
        int changedBits = flags | 1;
        int updatedFlags = F0.e.X(changedBits);
        float elevation = this.elevation;
        M8.a onClick = this.onClick;
        R0.q_2 content = this.content;
        OnboardingScreensKt.StartButtons(elevation, (kotlin.jvm.functions.Function0) onClick, content, composer, updatedFlags);
        return z8.p_2.a;
    }
}
