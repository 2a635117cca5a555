package app.screens;

/**
 * The contents of the settings cache's slots 5 to 8 (SettingsComposableCache.lambda1 to lambda4), which no screen
 * shows; they draw nothing.
 */
public final class SettingsComposables implements M8.e {
    public static final SettingsComposables slot5 = new SettingsComposables(5);
    public static final SettingsComposables slot6 = new SettingsComposables(6);
    public static final SettingsComposables slot7 = new SettingsComposables(7);
    public static final SettingsComposables slot8 = new SettingsComposables(8);

    public final int index;

    public SettingsComposables(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        F0.q_2 composer = (F0.q_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        }
        return z8.p_2.a;
    }
}
