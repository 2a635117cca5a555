/*
 * Holds every argument for AppHelpers.BottomSheetContent and replays that call with a given
 * composer. The arguments are the title, message, enabled flag, DialogState, visibility flag,
 * eight M8.a actions, one M8.c_2 value action and two change-flag ints. It returns z8.p_2.a.
 */
package app.screens;

import app.common.AppHelpers;

public final class RegisterFormContent implements M8.e {
    public final String title;
    public final String message;
    public final boolean enabled;
    public final DialogState config;
    public final boolean visible;
    public final M8.a firstAction;
    public final M8.a secondAction;
    public final M8.a thirdAction;
    public final M8.a fourthAction;
    public final M8.a fifthAction;
    public final M8.a sixthAction;
    public final M8.a seventhAction;
    public final M8.c_2 valueAction;
    public final M8.a lastAction;
    public final int changed;
    public final int changedExtra;

    public RegisterFormContent(String title, String message, boolean enabled, DialogState config, boolean visible, M8.a firstAction, M8.a secondAction, M8.a thirdAction, M8.a fourthAction, M8.a fifthAction, M8.a sixthAction, M8.a seventhAction, M8.c_2 valueAction, M8.a lastAction, int changed, int changedExtra) {
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.config = config;
        this.visible = visible;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.valueAction = valueAction;
        this.lastAction = lastAction;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        F0.q_2 composer = (F0.q_2) composerObject;
        // changed is ORed with 1 before F0.e.X, while changedExtra passes through unchanged. For
        // example, changed 0 becomes 1 and changedExtra 0 stays 0. The eight M8.a actions share
        // one type, so a swap in order would still compile; the argument order must match
        // BottomSheetContent's parameters exactly.
        AppHelpers.BottomSheetContent(this.title, this.message, this.enabled, this.config, this.visible, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.valueAction, this.lastAction, composer, F0.e.X(this.changed | 1), F0.e.X(this.changedExtra));
        return z8.p_2.a;
    }
}
