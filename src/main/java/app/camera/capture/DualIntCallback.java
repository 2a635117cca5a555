package app.camera.capture;

import app.camera.core.CaptureCallbacks;
import app.camera.util.CaptureAction;

/** Dispatches two integer values to capture callbacks. */
public final class DualIntCallback implements CaptureAction {
    public final int first;
    public final int second;

    public DualIntCallback(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Both values are fixed at construction and passed to onPair in constructor order.
     */
    @Override
    public final void invoke(Object target) {
        // Notify observers with both integer values.
        ((CaptureCallbacks) target).onPair(first, second);
    }
}
