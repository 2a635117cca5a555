/*
 * Adapts events into callbacks: onEvent wraps each event before handing it to the sender, and
 * invoke reports the owner's default value.
 */
package app.camera.capture;

import app.camera.core.CaptureCallbacks;
import app.camera.core.CaptureEvent;
import app.camera.core.CaptureEventWrapper;
import app.camera.util.CaptureAction;
import app.camera.util.CaptureListener;

/** Binds camera device callbacks to capture session dispatch. */
public final class ListenerBinder implements CaptureListener, CaptureAction {
    public final CaptureOwner owner;

    public ListenerBinder(CaptureOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(Object sender, CaptureEvent event) {
        CaptureCallbacks receiver = (CaptureCallbacks) sender;
        CaptureOwner owner = this.owner;
        // getClass throws a NullPointerException when no owner was supplied, before the event is
        // wrapped.
        owner.getClass();
        CaptureEventWrapper wrapper = new CaptureEventWrapper(event);
        // The receiver is the sender itself cast to callbacks, so every sender must implement
        // them.
        receiver.onEvent(wrapper);
    }

    @Override
    public void invoke(Object target) {
        CaptureOwner owner = this.owner;
        CaptureCallbacks callbacks = (CaptureCallbacks) target;
        callbacks.onOwnerDefault(owner.defaultValue);
    }
}
