/*
 * Shows LindappUtils.showConfirmDialog for a NippleDistanceActivity through one class with two
 * roles picked by caseIndex. The themed role wraps a new caseIndex-0 instance in
 * SurgeonThemeKt.SurgeonTheme. That instance builds back and continue callbacks bound to the
 * activity and passes them with showBack to the dialog.
 */
package app.screens;

import com.peldevik.lindapp.activities.NippleDistanceActivity;
import adapters.ReferenceDispatcher;
import app.util.LindappUtils;
import app.theme.SurgeonThemeKt;

public final class NippleDistanceLambda implements M8.e {
    public final boolean showBack;
    public final NippleDistanceActivity activity;
    public final int caseIndex;

    public NippleDistanceLambda(boolean showBack, NippleDistanceActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.showBack = showBack;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // caseIndex 0 is the screen content, any other value wraps it in the theme
        switch (this.caseIndex) {
            case 0: {
                F0.q_2 composer = (F0.q_2)composerObject;
                // skip when nothing changed and the composer allows skipping
                if ((((Number)changedObject).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(61668963);
                    NippleDistanceActivity activity = this.activity;
                    boolean changed = composer.f(activity);
                    Object remembered = composer.G();
                    Object empty = F0.m_2.a;
                    // Both callbacks follow the same rule: a new reference object is created and
                    // passed to a0 only when composer.f(activity) is true or G() returned the
                    // F0.m_2.a marker; otherwise the stored one is reused.
                    if (changed || remembered == empty) {
                        ActivityAction backAction = new ActivityAction(0, activity, NippleDistanceActivity.class, "appBarBackPressed", "appBarBackPressed()V", 0, 5);
                        composer.a0(backAction);
                        remembered = backAction;
                    }

                    S8.e backFunction = (S8.e)remembered;
                    composer.p(false);
                    M8.a onBack = (M8.a)backFunction;
                    composer.Q(61671043);
                    boolean continueChanged = composer.f(activity);
                    Object rememberedContinue = composer.G();
                    if (continueChanged || rememberedContinue == empty) {
                        // The descriptor "(F)V" means onContinueClicked takes one float, which
                        // matches casting this reference to the one-argument M8.c_2 type instead
                        // of M8.a.
                        ReferenceDispatcher continueAction = new ReferenceDispatcher(1, activity, NippleDistanceActivity.class, "onContinueClicked", "onContinueClicked(F)V", 0, 17);
                        composer.a0(continueAction);
                        rememberedContinue = continueAction;
                    }

                    S8.e continueFunction = (S8.e)rememberedContinue;
                    composer.p(false);
                    M8.c_2 onContinue = (M8.c_2)continueFunction;
                    // showBack goes first; the back reference and the continue reference fill the
                    // same positions that ConfirmDialogLambda's onDismiss and onConfirm take.
                    LindappUtils.showConfirmDialog(this.showBack, onBack, onContinue, composer, 0);
                }

                return z8.p_2.a;
            }
            default: {
                F0.q_2 composer = (F0.q_2)composerObject;
                if ((((Number)changedObject).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // A fresh caseIndex-0 instance sharing showBack and activity is created on
                    // every pass and handed to N0.b_2.b with the key 578303139.
                    SurgeonThemeKt.SurgeonTheme(false, false, N0.b_2.b(578303139, new NippleDistanceLambda(showBack, activity, 0), composer), composer, 384, 3);
                }

                return z8.p_2.a;
            }
        }
    }
}
