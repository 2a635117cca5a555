/*
 * Carries one int and, depending on the constructor, either reports it through onIntValue or
 * stores it as the mode of a request state.
 */
package app.camera.capture;

import app.camera.core.CaptureCallbacks;
import app.camera.core.CaptureRange;
import app.camera.stats.CaptureRequestState;
import app.camera.stats.PolicyHolder;
import app.camera.util.CaptureAction;

/** Forwards integer-valued capture events to focus callbacks. */
public final class IntValueAction implements CaptureAction {
    public final int kind;
    public final int value;

    public IntValueAction(int value) {
        this.kind = 0;
        this.value = value;
    }

    public IntValueAction(PolicyHolder holder, int index, CaptureRange setting, CaptureRange enabled) {
        this.kind = 1;
        this.value = index;
    }

    @Override
    public final void invoke(Object target) {
        switch (kind) {
            case 0: {
                CaptureCallbacks callbacks = (CaptureCallbacks) target;
                callbacks.onIntValue(value);
            } break;
            default: {
                CaptureRequestState requestState = (CaptureRequestState) target;
                requestState.getClass();
                // Value 1 sets flagged, but no value clears it, so once flagged is set it stays
                // true. For example, value 2 sets mode to 2 and leaves flagged as it was.
                if (value == 1) {
                    requestState.flagged = true;
                }
                requestState.mode = value;
            } break;
        }
    }
}
