/*
 * Holds two shared N0.a instances that wrap ScreenComposables.slot28 and slot27 and are created
 * once at class load.
 */
package app.screens;

public abstract class ProfileLambdaCache {
    public static final N0.a profileHeaderLambda = new N0.a(1876875460, ScreenComposables.slot28, false);
    public static final N0.a profileFooterLambda = new N0.a(1405941317, ScreenComposables.slot27, false);
}
