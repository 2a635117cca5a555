/*
 * Builds the about screen for an AboutLindappActivity through one callback class whose behaviour
 * is picked by caseIndex. The themed case makes a second instance with caseIndex 0, passes it
 * through N0.b_2.b and into SurgeonThemeKt.SurgeonTheme. That caseIndex-0 instance reads the
 * current brand, builds four or five callbacks and hands them with the item list to
 * AppUtils.PolicyScreen. Each callback is cached through the composer and rebuilt only when the
 * activity or surgeon it captures is reported changed.
 */
package app.screens;

import com.peldevik.lindapp.activities.AboutLindappActivity;
import com.peldevik.lindapp.network.Surgeon;
import com.peldevik.lindapp.UserRole;
import app.callbacks.DeferredActionRunner;
import app.media.MediaCallback;
import app.ui.util.AppUtils;
import app.util3.CommonUtils;
import app.theme.SurgeonThemeKt;

import java.util.List;

public final class AboutLindappLambda implements M8.e {
    public final AboutLindappActivity activity;
    public final boolean showNotice;
    public final Surgeon surgeon;
    public final List items;
    public final int caseIndex;

    public AboutLindappLambda(AboutLindappActivity activity, boolean showNotice, Surgeon surgeon, List items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.showNotice = showNotice;
        this.surgeon = surgeon;
        this.items = items;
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
                    UserRole brand = CommonUtils.currentBrand();
                    composer.Q(-70095797);
                    AboutLindappActivity activity = this.activity;
                    boolean changed = composer.f(activity);
                    Object backRemembered = composer.G();
                    Object empty = F0.m_2.a;
                    // A new back reference is built and stored with a0 only when
                    // composer.f(activity) is true or G() returned the F0.m_2.a marker; otherwise
                    // the stored object is reused as is.
                    if (changed || backRemembered == empty) {
                        // The descriptor "()V" names appBarBackPressed as a method taking no
                        // arguments and returning void.
                        backRemembered = new ActionReference(0, activity, AboutLindappActivity.class, "appBarBackPressed", "appBarBackPressed()V", 0, 18);
                        composer.a0(backRemembered);
                    }

                    S8.e backFunction = (S8.e)backRemembered;
                    composer.p(false);
                    composer.Q(-70084786);
                    kotlin.jvm.functions.Function0 surgeonAction;
                    // With showNotice true the surgeon slot stays null and no nested group opens;
                    // otherwise the nested Q call is closed by the p(false) inside the else block,
                    // and the outer one by the p(false) after it, so Q and p stay paired in both
                    // branches.
                    if (showNotice) {
                        surgeonAction = null;
                    } else {
                        composer.Q(-70081553);
                        boolean activityChanged = composer.f(activity);
                        Surgeon surgeon = this.surgeon;
                        // The non-short-circuit | makes composer.h(surgeon) run even when the
                        // activity already changed, so both checks happen on every pass.
                        boolean surgeonChanged = activityChanged | composer.h(surgeon);
                        Object surgeonRemembered = composer.G();
                        if (surgeonChanged || surgeonRemembered == empty) {
                            surgeonRemembered = new DeferredActionRunner(7, activity, surgeon);
                            composer.a0(surgeonRemembered);
                        }

                        surgeonAction = (kotlin.jvm.functions.Function0)surgeonRemembered;
                        composer.p(false);
                    }

                    composer.p(false);
                    M8.a onBack = (M8.a)backFunction;
                    composer.Q(-70093349);
                    changed = composer.f(activity);
                    Object remembered = composer.G();
                    if (changed || remembered == empty) {
                        remembered = new AboutLindappClickAction(activity, 1);
                        composer.a0(remembered);
                    }

                    M8.a firstAction = (M8.a)remembered;
                    composer.p(false);
                    composer.Q(-70078712);
                    changed = composer.f(activity);
                    remembered = composer.G();
                    if (changed || remembered == empty) {
                        remembered = new MediaCallback(activity, 14);
                        composer.a0(remembered);
                    }

                    M8.c_2 linkAction = (M8.c_2)remembered;
                    composer.p(false);
                    composer.Q(-70074382);
                    changed = composer.f(activity);
                    remembered = composer.G();
                    if (changed || remembered == empty) {
                        remembered = new AboutLindappClickAction(activity, 2);
                        composer.a0(remembered);
                    }

                    M8.a secondAction = (M8.a)remembered;
                    composer.p(false);
                    // The callbacks reach PolicyScreen in this order: back, surgeon action
                    // (possibly null), first click action, the MediaCallback as a one-argument
                    // function, then the second click action; the literal "1.1 (131)" and the
                    // brand precede them.
                    AppUtils.PolicyScreen(items, "1.1 (131)", brand, (kotlin.jvm.functions.Function0) onBack, (kotlin.jvm.functions.Function0) surgeonAction, (kotlin.jvm.functions.Function0) firstAction, (kotlin.jvm.functions.Function1) linkAction, (kotlin.jvm.functions.Function0) secondAction, composer, 0);
                }

                return z8.p_2.a;
            }
            default: {
                F0.q_2 composer = (F0.q_2)composerObject;
                if ((((Number)changedObject).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    SurgeonThemeKt.SurgeonTheme(false, false, N0.b_2.b(746375027, new AboutLindappLambda(activity, showNotice, surgeon, items, 0), composer), composer, 384, 3);
                }

                return z8.p_2.a;
            }
        }
    }
}
