/*
 * Builds the mail-and-password registration content for a RegisterMailPasswordActivity in two
 * layers selected by mode. Any nonzero mode wraps SurgeonThemeKt.SurgeonTheme around a new mode-0
 * instance that has the same activity and policy list, built through N0.b_2.b. Mode 0 reads the
 * activity's state holders, splits the policies into implicit and explicit lists, and remembers
 * three method references bound to the activity. It then passes everything to
 * PolicyScreens.PolicyScreen.
 */
package app.screens;

import app.bindings.BiConsumerReference;
import app.references.ConsumerReference;
import app.theme.SurgeonThemeKt;
import app.util3.CommonUtils;
import com.peldevik.lindapp.UserRole;
import com.peldevik.lindapp.activities.RegisterMailPasswordActivity;
import com.peldevik.lindapp.network.Policy;

import java.util.ArrayList;

public final class RegisterMailPasswordContent implements M8.e {
    public final ArrayList policies;
    public final RegisterMailPasswordActivity activity;
    public final int mode;

    public RegisterMailPasswordContent(RegisterMailPasswordActivity registerMailPasswordActivity, ArrayList arrayList, int i) {
        this.mode = i;
        this.activity = registerMailPasswordActivity;
        this.policies = arrayList;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        z8.p_2 unit = z8.p_2.a;
        switch (this.mode) {
            case 0:
                F0.q_2 composer = (F0.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    int i = RegisterMailPasswordActivity.DEFAULT_FLAG;
                    RegisterMailPasswordActivity registerMailPasswordActivity = this.activity;
                    // prefilled is true only when surgeonIdState and clinicCodeState both hold
                    // non-null values; if either is null it is false.
                    boolean prefilled = ((String) registerMailPasswordActivity.surgeonIdState.getValue()) != null && ((String) registerMailPasswordActivity.clinicCodeState.getValue()) != null;
                    // The list is walked twice and each output keeps the original order.
                    // isImplicit decides both filters, so each policy lands in exactly one list,
                    // and an empty input yields two empty lists. Every element must be a Policy,
                    // or the cast throws ClassCastException.
                    ArrayList implicitPolicies = new ArrayList();
                    for (Object policy : this.policies) {
                        if (((Policy) policy).isImplicit()) {
                            implicitPolicies.add(policy);
                        }
                    }
                    ArrayList explicitPolicies = new ArrayList();
                    for (Object policy : this.policies) {
                        if (!((Policy) policy).isImplicit()) {
                            explicitPolicies.add(policy);
                        }
                    }
                    String errorMessage = (String) registerMailPasswordActivity.errorMessage.getValue();
                    UserRole currentBrand = CommonUtils.currentBrand();
                    // Method references are remembered and only rebuilt when the activity changes
                    composer.Q(402367187);
                    boolean linkChanged = composer.h(registerMailPasswordActivity);
                    Object linkCallback = composer.G();
                    Object empty = F0.m_2.a;
                    // Besides an activity change, getting F0.m_2.a back from composer.G also
                    // forces a new BiConsumerReference to onLinkClicked, which composer.a0 then
                    // stores.
                    if (linkChanged || linkCallback == empty) {
                        linkCallback = new BiConsumerReference(2, registerMailPasswordActivity, RegisterMailPasswordActivity.class, "onLinkClicked", "onLinkClicked(Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
                        composer.a0(linkCallback);
                    }
                    composer.p(false);
                    S8.e linkReference = (S8.e) linkCallback;
                    // The same remember pattern applies to onButtonClick, wrapped in a
                    // one-argument ConsumerReference that is later used as an M8.c_2.
                    composer.Q(402369011);
                    boolean buttonChanged = composer.h(registerMailPasswordActivity);
                    Object buttonCallback = composer.G();
                    if (buttonChanged || buttonCallback == empty) {
                        buttonCallback = new ConsumerReference(1, registerMailPasswordActivity, RegisterMailPasswordActivity.class, "onButtonClick", "onButtonClick(Lcom/peldevik/lindapp/RegisterMailPasswordFormData;)V", 0, 19);
                        composer.a0(buttonCallback);
                    }
                    S8.e buttonReference = (S8.e) buttonCallback;
                    composer.p(false);
                    M8.c_2 onButtonClick = (M8.c_2) buttonReference;
                    // The same remember pattern applies to onBackButtonPressed, wrapped as a
                    // no-argument ActionReference that is passed on as an M8.a.
                    composer.Q(402370841);
                    boolean backChanged = composer.h(registerMailPasswordActivity);
                    Object backCallback = composer.G();
                    if (backChanged || backCallback == empty) {
                        backCallback = new ActionReference(0, registerMailPasswordActivity, RegisterMailPasswordActivity.class, "onBackButtonPressed", "onBackButtonPressed()V", 0, 9);
                        composer.a0(backCallback);
                    }
                    composer.p(false);
                    // isLoading and surgeonLogo are read straight from the activity, and the
                    // change flags passed are 0.
                    PolicyScreens.PolicyScreen(prefilled, implicitPolicies, explicitPolicies, errorMessage, currentBrand, registerMailPasswordActivity.isLoading, (M8.e) linkReference, onButtonClick, (M8.a) ((S8.e) backCallback), registerMailPasswordActivity.surgeonLogo, composer, 0);
                }
                return unit;
            default:
                F0.q_2 themeComposer = (F0.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && themeComposer.x()) {
                    themeComposer.L();
                } else {
                    // A fresh mode-0 instance is created on each pass here and shares this
                    // instance's activity and policy list. The fixed mode 0 means the theme layer
                    // is applied once and the call does not recurse.
                    SurgeonThemeKt.SurgeonTheme(false, true, N0.b_2.b(-2075359221, new RegisterMailPasswordContent(this.activity, this.policies, 0), themeComposer), themeComposer, 432, 1);
                }
                return unit;
        }
    }
}
