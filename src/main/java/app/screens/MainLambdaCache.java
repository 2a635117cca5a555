/*
 * Holds ten shared N0.a instances. Each pairs a fixed int key with one content object from
 * ScreenComposables or ScopedScreenComposables and the flag false. All are static finals, so each
 * is created once when the class first loads, and every access returns that same instance.
 */
package app.screens;

public abstract class MainLambdaCache {
    public static final N0.a mainLambda0 = new N0.a(-1937426557, ScreenComposables.mainContent0, false);
    public static final N0.a mainLambda1 = new N0.a(-1662797278, ScreenComposables.mainContent1, false);
    public static final N0.a mainLambda2 = new N0.a(-1237262534, ScreenComposables.mainContent2, false);
    /**
     * Entries 3, 4, 8 and 9 take their content from ScopedScreenComposables; the rest come from
     * ScreenComposables.
     */
    public static final N0.a mainLambda3 = new N0.a(-856541424, ScopedScreenComposables.mainContent3, false);
    public static final N0.a mainLambda4 = new N0.a(1202128071, ScopedScreenComposables.mainContent4, false);
    public static final N0.a mainLambda5 = new N0.a(-1341570558, ScreenComposables.mainContent5, false);
    public static final N0.a mainLambda6 = new N0.a(1250456417, ScreenComposables.mainContent6, false);
    public static final N0.a mainLambda7 = new N0.a(526162564, ScreenComposables.mainContent7, false);
    public static final N0.a mainLambda8 = new N0.a(-708527617, ScopedScreenComposables.mainContent8, false);
    public static final N0.a mainLambda9 = new N0.a(507653814, ScopedScreenComposables.mainContent9, false);
}
