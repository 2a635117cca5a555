/*
 * Stores the full argument set of PolicyScreens.PolicyScreen and repeats that call when invoked
 * with a composer. The arguments are the prefilled flag, the implicit and explicit policy lists,
 * the error message, the brand, the loading state, three callbacks, a logo bitmap and a
 * change-flag int. It returns z8.p_2.a and ignores its second argument.
 */
package app.screens;

import android.graphics.Bitmap;

import com.peldevik.lindapp.UserRole;

import java.util.List;

public final class RegisterMailPasswordForm implements M8.e {
    public final boolean prefilled;
    public final List implicitPolicies;
    public final List explicitPolicies;
    public final String errorMessage;
    public final UserRole brand;
    public final F0.b0_2 loadingState;
    public final M8.e onLinkClicked;
    public final M8.c_2 onButtonClick;
    public final M8.a onBackButtonPressed;
    public final Bitmap logo;
    public final int changed;

    public RegisterMailPasswordForm(boolean prefilled, List implicitPolicies, List explicitPolicies, String errorMessage, UserRole brand, F0.b0_2 loadingState, M8.e onLinkClicked, M8.c_2 onButtonClick, M8.a onBackButtonPressed, Bitmap logo, int changed) {
        this.prefilled = prefilled;
        this.implicitPolicies = implicitPolicies;
        this.explicitPolicies = explicitPolicies;
        this.errorMessage = errorMessage;
        this.brand = brand;
        this.loadingState = loadingState;
        this.onLinkClicked = onLinkClicked;
        this.onButtonClick = onButtonClick;
        this.onBackButtonPressed = onBackButtonPressed;
        this.logo = logo;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        F0.q_2 composer = (F0.q_2) composerObject;
        // loadingState is cast to MutableState here, so the F0.b0_2 given to the constructor must
        // also be a MutableState or the call throws ClassCastException. changed gets bit 0 set
        // before F0.e.X, so 2 becomes 3.
        PolicyScreens.PolicyScreen(this.prefilled, this.implicitPolicies, this.explicitPolicies, this.errorMessage, this.brand, (androidx.compose.runtime.MutableState) this.loadingState, this.onLinkClicked, this.onButtonClick, this.onBackButtonPressed, this.logo, composer, F0.e.X(this.changed | 1));
        return z8.p_2.a;
    }
}
