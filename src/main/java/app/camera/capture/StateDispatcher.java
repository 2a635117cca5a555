/*
 * Reads one field of a shared state holder, picked by kind, and forwards it to the matching
 * callback. The values are read when invoke runs, not when the dispatcher is built, so observers
 * always get the holder's current state.
 */
package app.camera.capture;

import app.camera.core.CaptureCallbacks;
import app.camera.util.CaptureAction;

/** Dispatches tracked state changes to observer callbacks. */
public final class StateDispatcher implements CaptureAction {
    public final int kind;
    public final CaptureStateHolder state;

    public StateDispatcher(CaptureStateHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void invoke(Object target) {
        // Kinds 0 to 8 each map to one callback, and any other kind, negative ones included,
        // forwards the nested descriptor. Kinds 7 and 8 send the same rect to different callbacks,
        // and kinds 1 and 3 pair their value with the holder's flag.
        switch (kind) {
            case 0: {
                boolean enabled = state.enabled;
                CaptureCallbacks controller = (CaptureCallbacks) target;
                controller.getClass();
                controller.setEnabled(state.enabled);
            } break;
            case 1: {
                boolean flag = state.flag;
                CaptureCallbacks controller = (CaptureCallbacks) target;
                controller.onFlag(state.value, flag);
            } break;
            case 2: {
                CaptureCallbacks controller = (CaptureCallbacks) target;
                controller.onValue(state.value);
            } break;
            case 3: {
                boolean flag = state.flag;
                CaptureCallbacks controller = (CaptureCallbacks) target;
                controller.onMode(state.mode, flag);
            } break;
            case 4: {
                CaptureCallbacks controller = (CaptureCallbacks) target;
                controller.onName(state.name);
            } break;
            case 5: {
                CaptureCallbacks controller = (CaptureCallbacks) target;
                controller.onSize(state.getSize());
            } break;
            case 6: {
                CaptureCallbacks controller = (CaptureCallbacks) target;
                controller.onCount(state.count);
            } break;
            case 7: {
                CaptureCallbacks controller = (CaptureCallbacks) target;
                controller.onRect(state.rect);
            } break;
            case 8: {
                CaptureCallbacks controller = (CaptureCallbacks) target;
                controller.onRectBounds(state.rect);
            } break;
            default: {
                CaptureCallbacks controller = (CaptureCallbacks) target;
                // Reads descriptor.descriptor, so the holder's descriptor must be non-null for
                // this branch.
                controller.onStateDescriptor(state.descriptor.descriptor);
            } break;
        }
    }
}
