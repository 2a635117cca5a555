/*
 * Holds one shared N0.a, built once at class load with a new ScopedScreenComposables(1) and false.
 */
package app.screens;

public abstract class HelpLambdaCache {
    public static final N0.a helpLambda = new N0.a(354429171, new ScopedScreenComposables(1), false);
}
