/*
 * Creates two static N0.a instances when the class is first loaded, each from a fixed int, a
 * ComposeContentFunction constant and false.
 */
package app.callbacks;

public abstract class ColorTokens {
    public static final N0.a primaryToken;
    public static final N0.a secondaryToken;

    static {
        Object primaryScheme = ComposeContentFunction.ANIMATED_CONTENT;
        primaryToken = new N0.a(-636905761, primaryScheme, false);
        Object secondaryScheme = ComposeContentFunction.TEXT_BUTTON_CONTENT;
        secondaryToken = new N0.a(529022840, secondaryScheme, false);
    }
}
