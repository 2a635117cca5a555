/*
 * Holds a boolean and a kind selector, and on invoke forwards the boolean to one of two callback
 * methods.
 */
package app.camera.capture;

import app.camera.core.CaptureCallbacks;
import app.camera.util.CaptureAction;

/** Forwards boolean capture events to the provided callbacks. */
public final class BooleanAction implements CaptureAction {
    public final int kind;
    public final boolean value;

    public BooleanAction(int kind, boolean bl) {
        this.kind = kind;
        this.value = bl;
    }

    @Override
    public final void invoke(Object target) {
        // Kind 0 calls onToggle; any other kind, negative ones included, calls onEnabled.
        switch (kind) {
            case 0:
                CaptureCallbacks callbacks = (CaptureCallbacks) target;
                callbacks.onToggle(value);
                break;
            default:
                callbacks = (CaptureCallbacks) target;
                callbacks.onEnabled(value);
                break;
        }
    }
}
