/*
 * Carries a capture descriptor and does one of two things, depending on the constructor that built
 * it. It either announces the descriptor to a callbacks target, or copies the descriptor's width
 * and height into the pending parameter node of a request state.
 */
package app.camera.capture;

import app.camera.core.CaptureCallbacks;
import app.camera.core.CaptureDescriptor;
import app.camera.core.NodeBuilder;
import app.camera.core.ParameterNode;
import app.camera.format.ParameterEntry;
import app.camera.stats.CaptureRequestState;
import app.camera.stats.PolicyHolder;
import app.camera.util.CaptureAction;

/** Publishes capture descriptor metadata to callback controllers. */
public final class DescriptorAction implements CaptureAction {
    public final int kind;
    public final CaptureDescriptor descriptor;

    public DescriptorAction(CaptureDescriptor descriptor) {
        this.kind = 0;
        this.descriptor = descriptor;
    }

    public DescriptorAction(PolicyHolder setting, CaptureDescriptor descriptor) {
        this.kind = 1;
        this.descriptor = descriptor;
    }

    @Override
    public final void invoke(Object target) {
        switch (kind) {
            // Kind 0 returns right after the callback, so only kind 1 reaches the request-state
            // update below.
            case 0:
                // Notify observers that a new capture descriptor is available.
                CaptureCallbacks callbacks = (CaptureCallbacks) target;
                callbacks.onDescriptor(descriptor);
                return;
        }
        CaptureRequestState current = (CaptureRequestState) target;
        ParameterEntry parameters = current.parameters;
        // The entry is replaced only when it exists and its node id is -1; otherwise the state
        // keeps its current parameters. The new entry keeps the old name, with 7 and false as its
        // other arguments.
        if (parameters != null) {
            ParameterNode node = (ParameterNode) parameters.value;
            if (node.id == -1) {
                // create new params
                NodeBuilder builder = node.builder();
                builder.width = descriptor.width;
                builder.height = descriptor.height;
                ParameterNode node_ = new ParameterNode(builder);

                // update parameters
                current.parameters = new ParameterEntry(7, node_, (String) parameters.name, false);
            }
        }
        int width = descriptor.width;
    }
}
