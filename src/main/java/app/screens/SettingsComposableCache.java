/*
 * Builds five N0.a wrappers once, when the class loads, each with a fixed integer key and false.
 * The first wraps ScreenComposables.slot2, and the others wrap SettingsComposables slot5 to slot8,
 * reusing those static instances without creating new ones.
 */
package app.screens;

public abstract class SettingsComposableCache {
    public static final N0.a lambda0;
    public static final N0.a lambda1;
    public static final N0.a lambda2;
    public static final N0.a lambda3;
    public static final N0.a lambda4;

    static {
        ScreenComposables block0 = ScreenComposables.slot2;
        lambda0 = new N0.a(67390157, block0, false);
        SettingsComposables block1 = SettingsComposables.slot5;
        lambda1 = new N0.a(1409296386, block1, false);
        SettingsComposables block2 = SettingsComposables.slot6;
        lambda2 = new N0.a(-1377112259, block2, false);
        SettingsComposables block3 = SettingsComposables.slot7;
        lambda3 = new N0.a(-1250419546, block3, false);
        SettingsComposables block4 = SettingsComposables.slot8;
        lambda4 = new N0.a(2007431173, block4, false);
    }
}
