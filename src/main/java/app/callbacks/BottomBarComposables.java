/*
 * Builds three static N0.a wrappers once, at class load, around the ToolbarContentLambda
 * singletons of kinds 3, 4 and 5, each with its own integer key and false.
 */
package app.callbacks;

public abstract class BottomBarComposables {
    public static final N0.a emptyContent;
    public static final N0.a secondaryContent;
    public static final N0.a backArrowContent;

    static {
        emptyContent = new N0.a(-659817331, ToolbarContentLambda.emptyContent, false);
        secondaryContent = new N0.a(842247288, ToolbarContentLambda.textContent, false);
        backArrowContent = new N0.a(-936769961, ToolbarContentLambda.defaultContent, false);
    }
}
