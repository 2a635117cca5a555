/*
 * Stand-in for the app's minified name of the TFLite support library's ResizeOp as the app builds
 * it (256 x 256, bilinear; also called E9.NormalizeStep in the app's files). Hands on to the served
 * ResizeOp and returns a new image.
 */
package E9;

import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;

import D9.ImageTransform;
import D9.f_2;
import t7.c_2;

public class a implements ImageTransform {
    private final ResizeOp resize = new ResizeOp(256, 256, ResizeOp.ResizeMethod.BILINEAR);

    @Override
    public Object apply(Object image) {
        f_2 in = (f_2) image;
        if (in.b == null) throw new IllegalStateException("No image has been loaded yet.");
        f_2 out = new f_2(in.dataType);
        out.b = new c_2(resize.apply(TensorImage.fromBitmap(in.b.getBitmap())));
        return out;
    }
}
