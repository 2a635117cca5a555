/*
 * Writes one fixed value into a shared mutable state when invoked, with kind picking the value.
 * Kinds 1 to 4 write DialogState values, kind 0 writes FitLoadState.NONE, and any other kind
 * writes DialogState.NETWORK_ERROR.
 */
package app.callbacks;

import app.imaging.FitLoadState;
import app.screens.DialogState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogStateSetter implements M8.a {
    public final int kind;
    public final F0.i0_2 state;

    public DialogStateSetter(F0.i0_2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only this kind writes a FitLoadState, so it must be built over a state that
                // holds that type.
                this.state.setValue(FitLoadState.NONE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(DialogState.DELETE_CONFIRMATION);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(DialogState.DELETE_PHOTOS_AND_SIMULATION_CONFIRMATION);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(DialogState.SIGN_OUT_CONFIRMATION);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(DialogState.NONE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(DialogState.NETWORK_ERROR);
                return Unit.INSTANCE;
        }
    }
}
