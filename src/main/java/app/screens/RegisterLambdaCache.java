package app.screens;

/**
 * Three shared holders built once at class load. The third takes its content from
 * ScopedScreenComposables.
 */
public abstract class RegisterLambdaCache {
    public static final N0.a registerLambda0 = new N0.a(1685196005, ScreenComposables.registerContent0, false);
    public static final N0.a registerLambda1 = new N0.a(-746766908, ScreenComposables.registerContent1, false);
    public static final N0.a registerLambda2 = new N0.a(-413113252, ScopedScreenComposables.registerContent2, false);
}
