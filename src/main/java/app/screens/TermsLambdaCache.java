/*
 * Holds seven shared N0.a instances for terms content, each built once at class load from a fixed
 * int key, one content object and false. Entries 0, 1 and 4 wrap ScreenComposables objects, and
 * entries 2, 3, 5 and 6 wrap ScopedScreenComposables objects.
 */
package app.screens;

public abstract class TermsLambdaCache {
    public static final N0.a termsLambda0 = new N0.a(868101425, ScreenComposables.termsContent0, false);
    public static final N0.a termsLambda1 = new N0.a(779589392, ScreenComposables.termsContent1, false);
    public static final N0.a termsLambda2 = new N0.a(1556546872, ScopedScreenComposables.termsContent2, false);
    public static final N0.a termsLambda3 = new N0.a(1298214970, ScopedScreenComposables.termsContent3, false);
    public static final N0.a termsLambda4 = new N0.a(-83880349, ScreenComposables.termsContent4, false);
    public static final N0.a termsLambda5 = new N0.a(1240769084, ScopedScreenComposables.termsContent5, false);
    public static final N0.a termsLambda6 = new N0.a(-1111730907, ScopedScreenComposables.termsContent6, false);
}
