/*
 * Holds two shared N0.a instances, built once at class load, that wrap ScreenComposables
 * welcomeContent0 and welcomeContent1.
 */
package app.screens;

public abstract class WelcomeLambdaCache {
    public static final N0.a welcomeLambda0 = new N0.a(-1029191195, ScreenComposables.welcomeContent0, false);
    public static final N0.a welcomeLambda1 = new N0.a(-327120764, ScreenComposables.welcomeContent1, false);
}
