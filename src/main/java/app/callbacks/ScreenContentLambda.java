/*
 * Renders one piece of content from a single state holder, chosen by kind: joined titles, a
 * selectable icon button that toggles the state, a lock icon, or error text. Every kind first
 * checks the int argument. When its low two bits equal 2 and composer.x() returns true, it calls
 * composer.L() and draws nothing; otherwise it draws. Kind 0 draws nothing for a null holder, null
 * list or empty list, and kind 3 draws nothing for a null string. Each kind returns z8.p_2.a.
 */
package app.callbacks;

import C0.j2_2;
import C0.n1_2;

import java.util.List;

public final class ScreenContentLambda implements M8.e {
    public final int kind;
    public final F0.b0_2 valueState;

    public ScreenContentLambda(F0.b0_2 valueState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                F0.q_2 composer = (F0.q_2) arg1;
                // The branch draws unless both skip conditions hold. For example, an argument of 6
                // (6 & 3 = 2) together with composer.x() true goes to composer.L() instead.
                if ((((Number) arg2).intValue() & 3) != 2 || !composer.x()) {
                    // Only kind 0 guards against a null state holder; the other kinds call
                    // getValue directly.
                    List sharedSymptoms = this.valueState != null ? (List) this.valueState.getValue() : null;
                    if (sharedSymptoms != null && (!sharedSymptoms.isEmpty())) {
                        // composer.Q and the matching composer.p(false) bracket the text building,
                        // and both run only for a non-empty list.
                        composer.Q(-1348912309);
                        // One title per line, no line break after the last one
                        String symptomsText = "";
                        for (com.peldevik.lindapp.TitleProvider symptom
                                : (List<com.peldevik.lindapp.TitleProvider>) sharedSymptoms) {
                            // A.j_2.q receives the text so far and the resolved title is appended
                            // to its result, so the string is rebuilt for each entry.
                            symptomsText = A.j_2.q(symptomsText)
                                    .append(symptom.resolveTitle(composer)).toString();
                            // The check compares by equals against what A8.p_2.u0 returns for the
                            // list. Any entry equal to that value, not just one position, gets no
                            // break after it.
                            if (!symptom.equals(A8.p_2.u0(sharedSymptoms))) {
                                symptomsText = symptomsText + "\n";
                            }
                        }
                        composer.p(false);
                        // The color argument is field w of what composer.k returns for C0.n0_2.a;
                        // the other arguments are zeros and nulls with a final 131066.
                        j2_2.b(
                                symptomsText,
                                null,
                                ((C0.l0_2) composer.k(C0.n0_2.a)).w,
                                0L,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                0,
                                0,
                                131066
                        );
                    }
                } else {
                    composer.L();
                }
                return z8.p_2.a;
            }
            case 1: {
                F0.q_2 composer = (F0.q_2) arg1;
                if ((((Number) arg2).intValue() & 3) != 2 || !composer.x()) {
                    // The state must hold a non-null Boolean, or the unboxing throws.
                    boolean selected = ((Boolean) this.valueState.getValue()).booleanValue();
                    d1.f_2 painter = h1.c_2.R(
                            selected ? 2131231005 : 2131231006,
                            6,
                            composer
                    );
                    composer.Q(-1348941481);
                    // A new ToggleActionLambda of kind 0, which flips the Boolean, is created and
                    // stored through composer.a0 only when composer.f reports a change for the
                    // state or composer.G returns F0.m_2.a. Otherwise the object composer.G
                    // returned is reused as the click handler.
                    boolean interactionChanged = composer.f(this.valueState);
                    Object handler = composer.G();
                    if (interactionChanged || handler == F0.m_2.a) {
                        handler = new ToggleActionLambda(this.valueState, 0);
                        composer.a0(handler);
                    }
                    M8.a onClick = (M8.a) handler;
                    composer.p(false);
                    // The button's content is a LabelIconLambda of kind 0 wrapped by N0.b_2.b,
                    // which draws the painter chosen above.
                    n1_2.g(
                            onClick,
                            null,
                            false,
                            null,
                            N0.b_2.b(
                                    95645068,
                                    new LabelIconLambda(painter, 0),
                                    composer
                            ),
                            composer,
                            196608,
                            30
                    );
                } else {
                    composer.L();
                }
                return z8.p_2.a;
            }
            case 2: {
                F0.q_2 composer = (F0.q_2) arg1;
                if ((((Number) arg2).intValue() & 3) != 2 || !composer.x()) {
                    // android.support.v4.media.session.b_2.t reads the state to pick one of two
                    // drawable ids. The icon is tinted with field a of what composer.k returns for
                    // C0.n0_2.a.
                    d1.f_2 lockIcon = h1.c_2.R(
                            android.support.v4.media.session.b_2.t(this.valueState) ? 2131230960 : 2131230961,
                            6,
                            composer
                    );
                    long iconTint = ((C0.l0_2) composer.k(
                            C0.n0_2.a)).a;
                    C0.I0_2.b(
                            lockIcon,
                            "Lock",
                            androidx.compose.foundation.layout.c_2.l(
                                    R0.n_2.a,
                                    48
                            ),
                            iconTint,
                            composer,
                            432,
                            0
                    );
                } else {
                    composer.L();
                }
                return z8.p_2.a;
            }
            default: {
                F0.q_2 composer = (F0.q_2) arg1;
                if ((((Number) arg2).intValue() & 3) != 2 || !composer.x()) {
                    // The state must hold a String or null; null draws nothing.
                    String errorText = (String) this.valueState.getValue();
                    if (errorText != null) {
                        j2_2.b(
                                errorText,
                                null,
                                ((C0.l0_2) composer.k(
                                        C0.n0_2.a)).w,
                                0L,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                0,
                                0,
                                131066
                        );
                    }
                } else {
                    composer.L();
                }
                return z8.p_2.a;
            }
        }
    }
}
