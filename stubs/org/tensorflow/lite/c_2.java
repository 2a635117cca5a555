/*
 * Stand-in for the app's minified name of org.tensorflow.lite.InterpreterApi (served by
 * org.tensorflow:tensorflow-lite-api): n = run, e = runForMultipleInputsOutputs, g() = the first
 * output tensor (its a() = shape()), c = create. Interpreters come from the Interpreter stand-in.
 */
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Map;

public interface c_2 extends InterpreterApi {
    /** The stand-in runtime has no threads or delegates to set, so the options are not read. */
    static c_2 c(ByteBuffer model, tflite.ModelOptions options) {
        return new b_2(model);
    }

    default void n(Object input, Object output) {
        run(input, output);
    }

    @SuppressWarnings("unchecked")
    default void e(Object[] inputs, Map<Integer, ?> outputs) {
        runForMultipleInputsOutputs(inputs, (Map<Integer, Object>) outputs);
    }

    default OutputTensor g() {
        Tensor tensor = getOutputTensor(0);
        return tensor::shape;
    }

    interface OutputTensor {
        int[] a();
    }
}
