/*
 * Holds three shared N0.a instances for settings content, built once at class load. The item and
 * section entries wrap ScreenComposables objects, and the footer wraps a ScopedScreenComposables
 * object.
 */
package app.screens;

public abstract class SettingsLambdaCache {
    public static final N0.a settingsItemLambda = new N0.a(-397803329, ScreenComposables.settingsItemContent, false);
    public static final N0.a settingsSectionLambda = new N0.a(-951604464, ScreenComposables.settingsSectionContent, false);
    public static final N0.a settingsFooterLambda = new N0.a(-86804263, ScopedScreenComposables.settingsFooterContent, false);
}
