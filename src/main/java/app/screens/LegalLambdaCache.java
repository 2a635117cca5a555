/*
 * Holds one shared N0.a that wraps ScreenComposables.slot3 and is built once at class load.
 */
package app.screens;

public abstract class LegalLambdaCache {
    public static final N0.a legalLambda = new N0.a(1452837854, ScreenComposables.slot3, false);
}
