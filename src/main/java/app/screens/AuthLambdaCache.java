/*
 * Holds two shared N0.a instances, each built once at class load from a fixed key, a new
 * ScopedScreenComposables(1) and false.
 */
package app.screens;

public abstract class AuthLambdaCache {
    public static final N0.a authLambda0 = new N0.a(2140952650, new ScopedScreenComposables(1), false);
    public static final N0.a authLambda1 = new N0.a(798588244, new ScopedScreenComposables(1), false);
}
