/*
 * Stand-in for the TFLite support library's ResizeOp step as the segmentation task names it (the
 * same step as E9.a, which it hands on to), typed as an Operator on the app's images.
 */
package app.ml.steps;

import org.tensorflow.lite.support.common.Operator;

import D9.f_2;

public class NormalizeStep implements Operator<f_2> {
    private final E9.a resize = new E9.a();

    @Override
    public f_2 apply(f_2 image) {
        return (f_2) resize.apply(image);
    }
}
