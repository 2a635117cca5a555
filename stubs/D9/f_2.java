/*
 * Stand-in for the app's minified name of org.tensorflow.lite.support.image.TensorImage (also called
 * D9.ImageContainer and app.ml.image.ImageContainer in the app's files): the field b (source) is
 * its container, the constructor takes the data type as R8's unboxed enum (ordinal + 1), and
 * a() (getTensorBuffer, toTensor) hands on to the served TensorImage.
 */
package D9;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.image.TensorImage;

import t7.c_2;

public class f_2 {
    public c_2 b;
    public final int dataType;

    public f_2(int dataType) {
        this.dataType = dataType;
    }

    public c_2 getSource() {
        return b;
    }

    public void setSource(c_2 source) {
        b = source;
    }

    /** The image in this container's data type. */
    public TensorImage image() {
        if (b == null) throw new IllegalStateException("No image has been loaded yet.");
        return TensorImage.createFrom(b.image, DataType.values()[dataType - 1]);
    }

    public I9.a a() {
        return new I9.a(image().getTensorBuffer());
    }

    public I9.a getTensorBuffer() {
        return a();
    }

    public I9.a toTensor() {
        return a();
    }
}
