package app.camera.capture;

import android.hardware.camera2.TotalCaptureResult;

import app.camera.core.CaptureCallbacks;
import app.camera.core.CaptureEntry;
import app.camera.core.TransformSource;
import app.camera.futures.ResultFunction;
import app.camera.impl.CaptureRequestBuilder;
import app.camera.session.CaptureSession;
import app.camera.util.CaptureAction;
import app.concurrent.CaptureResultWrapper;

/** Maps capture completion events into higher-level capture results. */
public final class ResultTransform implements ResultFunction, CaptureAction {
    /**
     * kind selects the callback that invoke() fires. What owner must be depends on the entry
     * point: a CaptureSession for apply(), a CaptureStateHolder for invoke() kind 0, and a
     * CaptureEntry for every other kind. Any other type throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final int index;

    public ResultTransform(Object owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public CaptureResultWrapper apply(Object value) {
        // Map the Camera2 result into our own result wrapper for downstream
        // consumers.
        TotalCaptureResult result = (TotalCaptureResult) value;
        return computeResult(result);
    }

    @Override
    public void invoke(Object target) {
        int current = kind;
        switch (current) {
            case 0:
                // This cast still requires a CaptureStateHolder owner, even though only index is
                // forwarded.
                TransformSource source = ((CaptureStateHolder) owner).source;
                CaptureCallbacks callbacks = (CaptureCallbacks) target;
                callbacks.onIndex(index);
                break;
            default:
                callbacks = (CaptureCallbacks) target;
                callbacks.onOwner((CaptureEntry) owner, index);
                break;
        }
    }

    private CaptureResultWrapper computeResult(TotalCaptureResult result) {
        CaptureSession owner1 = (CaptureSession) owner;
        // Throws NullPointerException on a null owner before the result is examined.
        owner1.getClass();

        // Cross-check the completed result before we transform it.
        if (CaptureRequestBuilder.isMatch(result, index)) {
            // Move the session to the ready state for a matching result.
            owner1.state = CaptureSession.STATE_READY;
        }
        // The handler runs for every result; only the state change depends on the match.
        return owner1.resultHandler.handle(result);
    }
}
