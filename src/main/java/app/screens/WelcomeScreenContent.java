/*
 * Draws the welcome content for a WelcomeActivity in two layers chosen by mode. Any nonzero mode
 * wraps SurgeonThemeKt.SurgeonTheme around a mode-0 instance with the same activity. Mode 0 calls
 * C0.u1_2.a with a modifier from androidx.compose.foundation.layout.c_2.c at 1.0f and with a slot
 * that N0.b_2.b builds from a ScreenLambda in mode 3.
 */
package app.screens;

import app.theme.SurgeonThemeKt;
import app.ui.slider.ScreenLambda;
import com.peldevik.lindapp.activities.WelcomeActivity;

public final class WelcomeScreenContent implements M8.e {
    public final WelcomeActivity activity;
    public final int mode;

    public WelcomeScreenContent(WelcomeActivity welcomeActivity, int i) {
        this.mode = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                F0.q_2 composer = (F0.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    C0.u1_2.a(androidx.compose.foundation.layout.c_2.c(R0.n_2.a, 1.0f), null, null, null, null, 0, 0L, 0L, null, N0.b_2.b(-645531042, new ScreenLambda(this.activity, 3), composer), composer, 805306374, 510);
                }
                return z8.p_2.a;
            default:
                F0.q_2 themeComposer = (F0.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && themeComposer.x()) {
                    themeComposer.L();
                } else {
                    // The inner instance is created with mode 0, so the theme layer is applied
                    // once and the call does not recurse.
                    SurgeonThemeKt.SurgeonTheme(true, false, N0.b_2.b(864375949, new WelcomeScreenContent(this.activity, 0), themeComposer), themeComposer, 390, 2);
                }
                return z8.p_2.a;
        }
    }
}
