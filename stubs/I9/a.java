/*
 * Stand-in for the app's minified name of org.tensorflow.lite.support.tensorbuffer.TensorBuffer
 * (also called I9.TensorBuffer and app.ml.tensor.TensorData in the app's files). It hands on to the
 * served TensorBuffer: f/create = createFixedSize (the data type as R8's unboxed enum, ordinal + 1),
 * m/load = loadBuffer, i = getFloatArray; the fields a and b are the buffer and the shape.
 */
package I9;

import java.nio.ByteBuffer;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public class a {
    public ByteBuffer a;
    public int[] b;
    private final TensorBuffer tensor;

    public a(TensorBuffer tensor) {
        this.tensor = tensor;
        a = tensor.getBuffer();
        b = tensor.getShape();
    }

    public static a f(int[] shape, int dataType) {
        return new a(TensorBuffer.createFixedSize(shape, DataType.values()[dataType - 1]));
    }

    public static a create(int[] shape, int dataType) {
        return f(shape, dataType);
    }

    public void m(ByteBuffer buffer, int[] shape) {
        tensor.loadBuffer(buffer, shape);
        a = tensor.getBuffer();
        b = tensor.getShape();
    }

    public void load(ByteBuffer buffer, int[] shape) {
        m(buffer, shape);
    }

    public float[] i() {
        return tensor.getFloatArray();
    }

    public ByteBuffer getBuffer() {
        return a;
    }

    public int[] getShape() {
        return b;
    }

    public TensorBuffer tensor() {
        return tensor;
    }
}
