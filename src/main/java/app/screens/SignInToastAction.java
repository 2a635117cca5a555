/*
 * Click action on the sign-in activity. Kind 0 shows a short toast from a string resource; any
 * other kind asks the sign-in view model to load account info.
 */
package app.screens;

import android.widget.Toast;

import com.peldevik.lindapp.activities.SignInActivity;

public final class SignInToastAction implements M8.a {
    public final int kind;
    public final SignInActivity activity;

    public SignInToastAction(SignInActivity signInActivity, int index) {
        this.kind = index;
        this.activity = signInActivity;
    }

    @Override
    public final Object invoke() {
        z8.p_2 unit = z8.p_2.a;
        SignInActivity signInActivity = this.activity;
        switch (this.kind) {
            case 0:
                int flag = SignInActivity.DEFAULT_FLAG;
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(signInActivity, signInActivity.getString(2131821022), 0).show();
                break;
            default:
                int otherFlag = SignInActivity.DEFAULT_FLAG;
                signInActivity.getSignInViewModel().loadAccountInfo();
                break;
        }
        return unit;
    }
}
