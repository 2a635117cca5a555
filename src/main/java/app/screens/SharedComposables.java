/*
 * Provides small fixed pieces of content chosen by mode. Mode 0 shows text from one string
 * resource, and mode 1 shows an icon with the description "share lindapp". Any other value calls
 * C0.l1_2.a with padding 16 and a color read through composer.k. The two static instances cover
 * modes 0 and 1.
 */
package app.screens;

import app.util.LindappUtils;

public final class SharedComposables implements M8.e {
    public static final SharedComposables ErrorTextContent = new SharedComposables(0);
    public static final SharedComposables ShareIconContent = new SharedComposables(1);
    public final int mode;

    public SharedComposables(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        F0.q_2 composer;
        switch (this.mode) {
            case 0:
                composer = (F0.q_2) composerObject;
                // Each branch runs only composer.L() when the low two bits of changedObject are 2
                // and composer.x() is true. For example, 2, 6 and 10 qualify, while 0 and 3 do
                // not.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    C0.j2_2.b(LindappUtils.getStringResource(2131821136, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            case 1:
                composer = (F0.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    C0.I0_2.b(h1.c_2.R(2131230934, 6, composer), "share lindapp", null, 0L, composer, 48, 12);
                }
                break;
            // This branch is taken for any mode other than 0 or 1, such as 2.
            default:
                composer = (F0.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    C0.l1_2.a(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.a.a.a(R0.n_2.a, R0.b_2.e), 16), ((C0.l0_2) composer.k(C0.n0_2.a)).a, 0.0f, 0L, 0, composer, 0, 28);
                }
                break;
        }
        return z8.p_2.a;
    }
}
