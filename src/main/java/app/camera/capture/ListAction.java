/*
 * Holds a list and, when built without a holder, sends it to onItems; the constructor that takes a
 * holder selects kind 1 instead.
 */
package app.camera.capture;

import java.util.List;

import app.camera.core.CaptureCallbacks;
import app.camera.stats.CaptureRequestState;
import app.camera.stats.PolicyHolder;
import app.camera.util.CaptureAction;

/** Publishes the current list of capture items to callbacks. */
public final class ListAction implements CaptureAction {
    public final int kind;
    public final List items;

    public ListAction(PolicyHolder setting, List list) {
        this.kind = 1;
        this.items = list;
    }

    public ListAction(List list) {
        this.kind = 0;
        this.items = list;
    }

    @Override
    public final void invoke(Object target) {
        switch (kind) {
            case 0:
                CaptureCallbacks controller = (CaptureCallbacks) target;
                controller.onItems(items);
                return;
            default:
                break;
        }
        // For kind 1 the target is only cast and null-checked, so a null target or one of the
        // wrong type throws, and otherwise nothing changes.
        CaptureRequestState current = (CaptureRequestState) target;
        current.getClass();
    }
}
