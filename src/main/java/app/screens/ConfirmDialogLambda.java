/*
 * Re-invokes LindappUtils.showConfirmDialog with the stored visibility flag and both callbacks,
 * the same call NippleDistanceLambda makes from its content case.
 */
package app.screens;

import app.util.LindappUtils;

public final class ConfirmDialogLambda implements M8.e {
    public final boolean showDialog;
    public final M8.a onDismiss;
    public final M8.c_2 onConfirm;
    public final int flags;

    public ConfirmDialogLambda(boolean showDialog, M8.a onDismiss, M8.c_2 onConfirm, int flags) {
        this.showDialog = showDialog;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        F0.q_2 composer = (F0.q_2)composerObject;
        // Flags gets its lowest bit set before F0.e.X, for example 2 becomes 3; changedObject
        // itself is never read here.
        int changedBits = flags | 1;
        int updatedFlags = F0.e.X(changedBits);
        M8.a onDismiss = this.onDismiss;
        M8.c_2 onConfirm = this.onConfirm;
        LindappUtils.showConfirmDialog(showDialog, onDismiss, onConfirm, composer, updatedFlags);
        return z8.p_2.a;
    }
}
