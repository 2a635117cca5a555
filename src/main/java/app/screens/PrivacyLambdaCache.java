/*
 * Holds three shared N0.a instances built once at class load. Two wrap ScreenComposables privacy
 * content and one wraps ScopedScreenComposables content.
 */
package app.screens;

public abstract class PrivacyLambdaCache {
    public static final N0.a privacyLambda0 = new N0.a(-811887377, ScreenComposables.privacyContent0, false);
    public static final N0.a privacyLambda1 = new N0.a(-459659634, ScreenComposables.privacyContent1, false);
    public static final N0.a privacyLambda2 = new N0.a(1938004774, ScopedScreenComposables.privacyContent2, false);
}
