/*
 * Holds two shared N0.a instances, created once, that wrap ScreenComposables profileEditContent0
 * and profileEditContent1.
 */
package app.screens;

public abstract class ProfileEditLambdaCache {
    public static final N0.a profileEditLambda0 = new N0.a(184551501, ScreenComposables.profileEditContent0, false);
    public static final N0.a profileEditLambda1 = new N0.a(-1834008596, ScreenComposables.profileEditContent1, false);
}
