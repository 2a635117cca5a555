/*
 * Holds four shared N0.a instances for policy content, each created once at class load with the
 * flag false. Entries 0 and 1 wrap ScreenComposables objects; entries 2 and 3 wrap
 * ScopedScreenComposables objects.
 */
package app.screens;

public abstract class PolicyLambdaCache {
    public static final N0.a policyLambda0 = new N0.a(-1644765591, ScreenComposables.policyContent0, false);
    public static final N0.a policyLambda1 = new N0.a(-1733277624, ScreenComposables.policyContent1, false);
    public static final N0.a policyLambda2 = new N0.a(-2064686180, ScopedScreenComposables.policyContent2, false);
    public static final N0.a policyLambda3 = new N0.a(1222949709, ScopedScreenComposables.policyContent3, false);
}
