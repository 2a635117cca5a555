/*
 * Holds three shared N0.a instances for sign-in content, built once: two over ScreenComposables
 * objects and one over a ScopedScreenComposables object.
 */
package app.screens;

public abstract class SignInLambdaCache {
    public static final N0.a signInLambda0 = new N0.a(61234705, ScreenComposables.signInContent0, false);
    public static final N0.a signInLambda1 = new N0.a(-592915664, ScreenComposables.signInContent1, false);
    public static final N0.a signInLambda2 = new N0.a(233314622, ScopedScreenComposables.signInContent2, false);
}
