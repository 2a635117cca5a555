/*
 * Holds one string and, depending on kind, emits different content from invoke(value, changed).
 * Kind 0 makes a C0.R1_2.a call wrapping ActionDialogContent with the text, and kinds 1 and 4 pass
 * the text to j2_2.b. Kinds 2 and 3 show a resource label whose click action is a remembered
 * TextLabelAction. Any other kind shows the icon from AppUtils.createArrowBackIcon with the text
 * as its second argument. Every branch first checks the same skip condition on changed and
 * composer.x().
 */
package app.callbacks;

import C0.R1_2;
import C0.j2_2;
import C0.r2_2;
import C0.s2_2;
import C0.x1_2;
import C0.y1_2;

import app.resources.ResourceUtils;
import app.ui.slider.TextLabelAction;
import app.util2.AppUtils;

public final class ComposableContentLambda implements M8.e {
    public final int kind;
    public final String text;

    public ComposableContentLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        F0.q_2 composer;
        switch (kind) {
            case 0: {
                composer = (F0.q_2) value;
                int i = ((Number) changed).intValue();
                // Here changed need only be a Number, not an Integer. When its low two bits equal
                // 2 and composer.x() is true, the branch calls composer.L() and emits nothing
                // else: changed 2 gives 2 & 3 = 2 and may skip, while 3 gives 3 and always draws.
                if ((i & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    y1.J_2 contentColor = ((r2_2) composer.k(s2_2.a)).k;
                    // The inner content is built through N0.b_2.b with the key -1727841828, and it
                    // receives the contentColor read from composer.k(s2_2.a) just above.
                    R1_2.a(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(false)),
                            ((x1_2) composer.k(y1_2.a)).d, 0L, 0L, C0.a.a, 0.0f, null,
                            N0.b_2.b(-1727841828, new ActionDialogContent(1, text, contentColor), composer),
                            composer, 12582918, 108);
                }
                return z8.p_2.a;
            }
            case 1: {
                composer = (F0.q_2) value;
                int i = ((Number) changed).intValue();
                if ((i & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    j2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 131070);
                }
                return z8.p_2.a;
            }
            case 2: {
                composer = (F0.q_2) value;
                int i = ((Number) changed).intValue();
                if ((i & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    String label = ResourceUtils.getString(2131820614, composer);
                    R0.n_2 modifier = R0.n_2.a;
                    // Lookup and creation of the action sit between composer.Q(-158373303) and
                    // composer.p(false); kind 3 uses its own key, -808086920, so the two branches
                    // never share a key.
                    composer.Q(-158373303);
                    String text = this.text;
                    boolean textChanged = composer.f(text);
                    Object remembered = composer.G();
                    // A new TextLabelAction is built and stored with composer.a0 only when
                    // textChanged is true or composer.G() returned F0.m_2.a; otherwise the stored
                    // object is reused, so the click action follows the current text. Kind 2
                    // passes 2 to TextLabelAction and kind 3 passes 4.
                    if (textChanged || remembered == F0.m_2.a) {
                        remembered = new TextLabelAction(text, 2);
                        composer.a0(remembered);
                    }
                    M8.c_2 action = (M8.c_2) remembered;
                    composer.p(false);
                    j2_2.b(label, w1.k_2.a(modifier, false, action),
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                }
                return z8.p_2.a;
            }
            case 3: {
                composer = (F0.q_2) value;
                int i = ((Number) changed).intValue();
                if ((i & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    String label = ResourceUtils.getString(2131820664, composer);
                    R0.n_2 modifier = R0.n_2.a;
                    composer.Q(-808086920);
                    String text = this.text;
                    boolean textChanged = composer.f(text);
                    Object remembered = composer.G();
                    if (textChanged || remembered == F0.m_2.a) {
                        remembered = new TextLabelAction(text, 4);
                        composer.a0(remembered);
                    }
                    M8.c_2 action = (M8.c_2) remembered;
                    composer.p(false);
                    j2_2.b(label, w1.k_2.a(modifier, false, action),
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                }
                return z8.p_2.a;
            }
            case 4: {
                composer = (F0.q_2) value;
                int i = ((Number) changed).intValue();
                if ((i & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Same call as kind 1, except that the values 2 and 1 replace two zeros and
                    // the masks are 3120 and 120830 instead of 0 and 131070.
                    j2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                            composer, 0, 3120, 120830);
                }
                return z8.p_2.a;
            }
            default: {
                composer = (F0.q_2) value;
                int i = ((Number) changed).intValue();
                if ((i & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    C0.I0_2.b(AppUtils.createArrowBackIcon(), text, null, 0L, composer, 0, 12);
                }
                return z8.p_2.a;
            }
        }
    }
}
