/*
 * Static holders that wrap each content object in an N0.a with an integer key and a false flag. By
 * their code, headerTitleLambda holds ToolbarContent variant 0 (breast_mode_title) and
 * actionsLambda holds variant 2 (preview_title). backArrowLambda and navigationLambda hold
 * variants 1 and 3, which draw the same "Back Arrow" content. ActionBarLambda and ButtonLambda
 * read these fields.
 */
package com.peldevik.lindapp;

public abstract class ComposableLambdas {
    public static final N0.a headerTitleLambda;
    public static final N0.a backArrowLambda;
    public static final N0.a subtitleLambda;
    public static final N0.a actionsLambda;
    public static final N0.a navigationLambda;
    public static final N0.a bodyLambda;
    public static final N0.a footerLambda;

    static {
        new N0.a(1108090673, ButtonContentLambda.boxConstraintsContent, false);
        headerTitleLambda = new N0.a(-762000253, ToolbarContent.titleContent, false);
        backArrowLambda = new N0.a(-1657181564, ToolbarContent.backArrowContent, false);
        subtitleLambda = new N0.a(-2000664096, ButtonContentLambda.buttonLabelFirst, false);
        actionsLambda = new N0.a(1017063663, ToolbarContent.subtitleContent, false);
        navigationLambda = new N0.a(-802860240, ToolbarContent.navigationContent, false);
        bodyLambda = new N0.a(-597351500, ButtonContentLambda.buttonLabelSecond, false);
        footerLambda = new N0.a(-1507062883, ButtonContentLambda.buttonLabelThird, false);
    }
}
