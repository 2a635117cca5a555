package app.screens;

/**
 * Preset button contents (a row scope's content) shared through the caches of this package, chosen by index: 0 is
 * the register form's continue label. The other slots are the ones the caches hold and no screen shows; they draw
 * nothing.
 */
public final class ScopedScreenComposables implements M8.f_2 {
    public static final ScopedScreenComposables policyContent3 = new ScopedScreenComposables(0);
    public static final ScopedScreenComposables policyContent2 = new ScopedScreenComposables(1);
    public static final ScopedScreenComposables registerContent2 = new ScopedScreenComposables(1);
    public static final ScopedScreenComposables signInContent2 = new ScopedScreenComposables(1);
    public static final ScopedScreenComposables privacyContent2 = new ScopedScreenComposables(1);
    public static final ScopedScreenComposables termsContent2 = new ScopedScreenComposables(1);
    public static final ScopedScreenComposables termsContent3 = new ScopedScreenComposables(1);
    public static final ScopedScreenComposables termsContent5 = new ScopedScreenComposables(1);
    public static final ScopedScreenComposables termsContent6 = new ScopedScreenComposables(1);
    public static final ScopedScreenComposables mainContent3 = new ScopedScreenComposables(1);
    public static final ScopedScreenComposables mainContent4 = new ScopedScreenComposables(1);
    public static final ScopedScreenComposables mainContent8 = new ScopedScreenComposables(1);
    public static final ScopedScreenComposables mainContent9 = new ScopedScreenComposables(1);
    /** The label of the forgot-password form's send button (ComposeLambda kind 3). */
    public static final ScopedScreenComposables settingsFooterContent = new ScopedScreenComposables(0);

    public final int index;

    public ScopedScreenComposables(int index) {
        this.index = index;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        F0.q_2 composer = (F0.q_2) composerObject;
        if ((((Number) changedObject).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else if (index == 0) {
            C0.j2_2.b(g6.b_2.U(com.peldevik.lindapp.R.string.continue_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return z8.p_2.a;
    }
}
