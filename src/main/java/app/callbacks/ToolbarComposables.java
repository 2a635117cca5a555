/*
 * Builds three static N0.a wrappers once, at class load, around the ToolbarContentLambda
 * singletons for the title, back arrow and more-options content (kinds 0, 1 and 2), each with its
 * own integer key and false.
 */
package app.callbacks;

public abstract class ToolbarComposables {
    public static final N0.a titleContent;
    public static final N0.a backArrowContent;
    public static final N0.a moreOptionsContent;

    static {
        ToolbarContentLambda titleLambda = ToolbarContentLambda.titleContent;
        titleContent = new N0.a(1913856513, titleLambda, false);

        ToolbarContentLambda backArrowLambda = ToolbarContentLambda.backArrowContent;
        backArrowContent = new N0.a(1795504800, backArrowLambda, false);

        ToolbarContentLambda moreOptionsLambda = ToolbarContentLambda.moreOptionsContent;
        moreOptionsContent = new N0.a(575830429, moreOptionsLambda, false);
    }
}
