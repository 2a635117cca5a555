/*
 * Stand-in for the app's minified name of the TFLite support library's TensorOperatorWrapper (also
 * called E9.ResizeStep in the app's files): runs a tensor operator (the NormalizeOp stand-in C9.a)
 * on an image through the served TensorOperatorWrapper and returns a new image.
 */
package E9;

import org.tensorflow.lite.support.common.TensorOperator;
import org.tensorflow.lite.support.image.ops.TensorOperatorWrapper;

import D9.ImageTransform;
import D9.f_2;
import t7.c_2;

public class b_2 implements ImageTransform {
    private final TensorOperatorWrapper wrapper;

    public b_2(TensorOperator operator) {
        wrapper = new TensorOperatorWrapper(operator);
    }

    @Override
    public Object apply(Object image) {
        f_2 in = (f_2) image;
        f_2 out = new f_2(in.dataType);
        out.b = new c_2(wrapper.apply(in.image()));
        return out;
    }
}
