/*
 * Stores a title, a message, an enabled flag, a modifier and a change-flag int. When invoked with
 * a composer, it forwards all of them to AppHelpers.ConfirmTextDialog and returns z8.p_2.a. The
 * second invoke argument is ignored.
 */
package app.screens;

import app.common.AppHelpers;

public final class ErrorMessageContent implements M8.e {
    public final boolean enabled;
    public final String title;
    public final int changed;
    public final R0.q_2 modifier;
    public final String message;

    public ErrorMessageContent(String title, String message, boolean enabled, R0.q_2 modifier, int changed) {
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        F0.q_2 composer = (F0.q_2) composerObject;
        // Bit 0 is set on the stored flags before F0.e.X, so a stored 4 is passed as 5 and a
        // stored 1 stays 1.
        AppHelpers.ConfirmTextDialog(this.title, this.message, this.enabled, this.modifier, composer, F0.e.X(this.changed | 1));
        return z8.p_2.a;
    }
}
