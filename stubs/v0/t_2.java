/*
 * Stand-in for the app's minified name of the TFLite support library's SequentialProcessor.Builder
 * (also called v0.PipelineBuilder in the app's files): g/add append a step; steps and stepIndex
 * (the positions of the steps by class name) are what the builder collects. The two constructor
 * arguments are R8's and carry nothing.
 */
package v0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import D9.ImageTransform;

public class t_2 {
    public final List<Step> steps = new ArrayList<>();
    public final Map<String, List<Integer>> stepIndex = new HashMap<>();

    public t_2(byte unused, int unused2) {
    }

    public t_2 g(ImageTransform step) {
        steps.add(new Step(step));
        stepIndex.computeIfAbsent(step.getClass().getName(), k -> new ArrayList<>()).add(steps.size() - 1);
        return this;
    }

    public t_2 add(ImageTransform step) {
        return g(step);
    }

    /** A pipeline step as the app's loops call it, on images of any static type. */
    public static final class Step {
        private final ImageTransform transform;

        Step(ImageTransform transform) {
            this.transform = transform;
        }

        @SuppressWarnings("unchecked")
        public <T> T apply(T image) {
            return (T) transform.apply(image);
        }
    }
}
