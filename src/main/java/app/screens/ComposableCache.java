/*
 * Builds seven N0.a wrappers once, when the class is first loaded, each pairing a fixed integer
 * key with a content block and false. The first two wrap the shared ScreenComposables slot0 and
 * slot1 instances. The other five wrap newly built SettingsComposables with indexes 0 to 4.
 */
package app.screens;

public abstract class ComposableCache {
    public static final N0.a lambda0;
    public static final N0.a lambda1;
    public static final N0.a lambda2;
    public static final N0.a lambda3;
    public static final N0.a lambda4;
    public static final N0.a lambda5;
    public static final N0.a lambda6;

    static {
        ScreenComposables block0 = ScreenComposables.slot0;
        lambda0 = new N0.a(-1447794355, block0, false);
        ScreenComposables block1 = ScreenComposables.slot1;
        lambda1 = new N0.a(-1950186388, block1, false);
        // These are new objects, whereas SettingsComposableCache reuses the static
        // SettingsComposables slots.
        SettingsComposables block2 = new SettingsComposables(0);
        lambda2 = new N0.a(1112966709, block2, false);
        SettingsComposables block3 = new SettingsComposables(1);
        lambda3 = new N0.a(201301559, block3, false);
        SettingsComposables block4 = new SettingsComposables(2);
        lambda4 = new N0.a(396473350, block4, false);
        SettingsComposables block5 = new SettingsComposables(3);
        lambda5 = new N0.a(-787880085, block5, false);
        SettingsComposables block6 = new SettingsComposables(4);
        lambda6 = new N0.a(1958544098, block6, false);
    }
}
