/*
 * Each call reads one string extra from the launch intent of the RegisterMailPasswordActivity.
 * Mode 0 returns emailAddressUser, and any other mode returns googleTokenId.
 */
package app.screens;

import com.peldevik.lindapp.activities.RegisterMailPasswordActivity;

public final class RegisterEmailArgument implements M8.a {
    public final RegisterMailPasswordActivity activity;
    public final int mode;

    public RegisterEmailArgument(RegisterMailPasswordActivity registerMailPasswordActivity, int i) {
        this.mode = i;
        this.activity = registerMailPasswordActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int i = RegisterMailPasswordActivity.DEFAULT_FLAG;
                // getStringExtra returns null when the intent has no such extra, so callers must
                // handle a null result.
                return this.activity.getIntent().getStringExtra("emailAddressUser");
            default:
                int i2 = RegisterMailPasswordActivity.DEFAULT_FLAG;
                return this.activity.getIntent().getStringExtra("googleTokenId");
        }
    }
}
