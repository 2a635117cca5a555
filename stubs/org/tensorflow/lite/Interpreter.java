/*
 * Stand-in for org.tensorflow.lite.Interpreter, the TensorFlow Lite runtime, which has no build
 * that runs on the JVM. It runs plain models that compute every output from the input. A model
 * file (the app's .tflite assets) is text, one entry a line ('#' starts a comment):
 *
 *   kind heatmaps|mask|lines|linear
 *   input  <float32|uint8> <dims...>
 *   output <float32|uint8> <dims...>
 *   points <numbers>     heatmaps, lines: (y, x) pairs in output grid units for a centred subject
 *   sigma <number>       heatmaps: spread of each heat map, in grid cells
 *   threshold <number>   mask: colour distance from the background, as a share of the value range
 *   weights <numbers>    linear: out x in matrix, row-major
 *   bias <numbers>       linear: one per output
 *
 * heatmaps: [1, H, W, C] images -> [1, S, S, L] log-densities, one Gaussian per point, all moved by
 * the offset of the image's brightness centroid from its centre. lines: the same points and offset
 * as a flat [1, 2N] vector. mask: [1, H, W, C] -> [1, 1, H, W] with 255 where a pixel's colour is
 * away from the mean colour of the image border, else 0. linear: bias + weights * input.
 *
 * Inputs and outputs may be ByteBuffers (values in native order, as TensorBuffer keeps them) or
 * (nested) primitive arrays.
 */
package org.tensorflow.lite;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor parses the model text once into a kind, one input and one output TensorInfo, and
 * lists of numbers by name. Each run flattens the input into floats and checks their count against
 * the input shape. It then computes the flat output for the kind, fills the caller's output with
 * it in row-major order and records the elapsed time. close only sets a flag that later runs
 * check.
 */
public class Interpreter implements InterpreterApi {
    private final Map<String, float[]> numbers = new HashMap<>();
    private final String kind;
    private final TensorInfo input;
    private final TensorInfo output;
    private Long lastDuration;
    private boolean closed;

    public Interpreter(ByteBuffer model) {
        ByteBuffer copy = model.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        String found = null;
        TensorInfo in = null, out = null;
        for (String line : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
            String[] parts = line.replaceAll("#.*", "").trim().split("\\s+");
            if (parts[0].isEmpty()) continue;
            switch (parts[0]) {
                case "kind": found = parts[1]; break;
                case "input": in = new TensorInfo(parts, 0, "input"); break;
                case "output": out = new TensorInfo(parts, 0, "output"); break;
                default:
                    float[] values = new float[parts.length - 1];
                    for (int i = 1; i < parts.length; i++) values[i - 1] = Float.parseFloat(parts[i]);
                    numbers.put(parts[0], values);
            }
        }
        if (found == null || in == null || out == null) {
            throw new IllegalArgumentException("Not a model for this TensorFlow Lite stand-in (needs kind, input and output)");
        }
        kind = found;
        input = in;
        output = out;
    }

    @Override
    public void run(Object input, Object output) {
        Map<Integer, Object> outputs = new HashMap<>();
        outputs.put(0, output);
        runForMultipleInputsOutputs(new Object[] {input}, outputs);
    }

    @Override
    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        if (closed) throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        if (inputs.length != 1 || outputs.size() != 1 || !outputs.containsKey(0)) {
            throw new IllegalArgumentException("The model has one input and one output");
        }
        long start = System.nanoTime();
        List<Float> values = new ArrayList<>();
        read(inputs[0], input.dataType, values);
        if (values.size() != input.numElements()) {
            throw new IllegalArgumentException("Cannot copy to a TensorFlowLite tensor (" + input.name + ") with "
                    + input.numElements() + " elements from an input with " + values.size() + " elements.");
        }
        float[] in = new float[values.size()];
        for (int i = 0; i < in.length; i++) in[i] = values.get(i);
        float[] out = compute(in);
        int[] next = {0};
        write(outputs.get(0), out, next);
        if (next[0] != out.length) {
            throw new IllegalArgumentException("Cannot copy from a TensorFlowLite tensor (" + output.name + ") with "
                    + out.length + " elements to an output with " + next[0] + " elements.");
        }
        lastDuration = System.nanoTime() - start;
    }

    private float[] compute(float[] in) {
        float[] out = new float[output.numElements()];
        switch (kind) {
            case "heatmaps": {
                int size = output.shape[1], layers = output.shape[3];
                float[] points = numbers.get("points");
                float sigma = numbers.containsKey("sigma") ? numbers.get("sigma")[0] : 1.5f;
                float[] shift = centroidShift(in, size);
                for (int l = 0; l < layers; l++) {
                    float py = clamp(points[2 * l] + shift[0], size), px = clamp(points[2 * l + 1] + shift[1], size);
                    for (int y = 0; y < size; y++) {
                        for (int x = 0; x < size; x++) {
                            out[(y * size + x) * layers + l] = -((y - py) * (y - py) + (x - px) * (x - px)) / (2 * sigma * sigma);
                        }
                    }
                }
                return out;
            }
            case "lines": {
                float[] points = numbers.get("points");
                float[] shift = centroidShift(in, 64);
                for (int i = 0; i < out.length; i++) out[i] = clamp(points[i] + shift[i % 2], 64);
                return out;
            }
            case "mask": {
                int h = input.shape[1], w = input.shape[2], c = input.shape[3];
                float[] border = new float[c];
                float range = 0;
                int n = 0;
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        for (int k = 0; k < c; k++) range = Math.max(range, Math.abs(in[(y * w + x) * c + k]));
                        if (y != 0 && x != 0 && y != h - 1 && x != w - 1) continue;
                        for (int k = 0; k < c; k++) border[k] += in[(y * w + x) * c + k];
                        n++;
                    }
                }
                float threshold = numbers.get("threshold")[0] * range;
                for (int i = 0; i < h * w; i++) {
                    double d = 0;
                    for (int k = 0; k < c; k++) d += Math.pow(in[i * c + k] - border[k] / n, 2);
                    out[i] = Math.sqrt(d) > threshold ? 255 : 0;
                }
                return out;
            }
            case "linear": {
                float[] weights = numbers.get("weights"), bias = numbers.get("bias");
                for (int j = 0; j < out.length; j++) {
                    float sum = bias[j];
                    for (int i = 0; i < in.length; i++) sum += weights[j * in.length + i] * in[i];
                    out[j] = sum;
                }
                return out;
            }
            default:
                throw new IllegalArgumentException("Unknown model kind: " + kind);
        }
    }

    /** Offset (rows, columns) of the brightness centroid of an image input from its centre, in a size-cell grid. */
    private float[] centroidShift(float[] in, int size) {
        int h = input.shape[1], w = input.shape[2], c = input.shape[3];
        double sum = 0, sy = 0, sx = 0, min = Double.MAX_VALUE;
        for (float v : in) min = Math.min(min, v);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double b = 0;
                for (int k = 0; k < c; k++) b += in[(y * w + x) * c + k] - min;
                sum += b;
                sy += b * y;
                sx += b * x;
            }
        }
        if (sum == 0) return new float[] {0, 0};
        return new float[] {(float) ((sy / sum - (h - 1) / 2.0) * size / h), (float) ((sx / sum - (w - 1) / 2.0) * size / w)};
    }

    private static float clamp(float v, int size) {
        return Math.max(0, Math.min(size - 1, v));
    }

    private static void read(Object o, DataType type, List<Float> into) {
        if (o instanceof ByteBuffer) {
            ByteBuffer b = ((ByteBuffer) o).duplicate().order(ByteOrder.nativeOrder());
            b.rewind();
            if (type == DataType.FLOAT32) while (b.remaining() >= 4) into.add(b.getFloat());
            else while (b.hasRemaining()) into.add((float) (b.get() & 0xFF));
        } else if (o instanceof float[]) {
            for (float v : (float[]) o) into.add(v);
        } else if (o instanceof byte[]) {
            for (byte v : (byte[]) o) into.add((float) (v & 0xFF));
        } else if (o instanceof int[]) {
            for (int v : (int[]) o) into.add((float) v);
        } else if (o != null && o.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(o); i++) read(Array.get(o, i), type, into);
        } else {
            throw new IllegalArgumentException("DataType error: cannot read an input of " + (o == null ? "null" : o.getClass()));
        }
    }

    private void write(Object o, float[] values, int[] next) {
        if (o instanceof ByteBuffer) {
            ByteBuffer b = (ByteBuffer) o;
            ByteBuffer d = b.duplicate().order(ByteOrder.nativeOrder());
            while (next[0] < values.length && d.remaining() >= (output.dataType == DataType.FLOAT32 ? 4 : 1)) {
                if (output.dataType == DataType.FLOAT32) d.putFloat(values[next[0]++]);
                else d.put((byte) values[next[0]++]);
            }
            b.position(d.position());
        } else if (o instanceof float[]) {
            float[] a = (float[]) o;
            for (int i = 0; i < a.length && next[0] < values.length; i++) a[i] = values[next[0]++];
        } else if (o instanceof byte[]) {
            byte[] a = (byte[]) o;
            for (int i = 0; i < a.length && next[0] < values.length; i++) a[i] = (byte) values[next[0]++];
        } else if (o instanceof int[]) {
            int[] a = (int[]) o;
            for (int i = 0; i < a.length && next[0] < values.length; i++) a[i] = (int) values[next[0]++];
        } else if (o != null && o.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(o); i++) write(Array.get(o, i), values, next);
        } else {
            throw new IllegalArgumentException("DataType error: cannot write an output to " + (o == null ? "null" : o.getClass()));
        }
    }

    /**
     * Does nothing in this stub, whereas TensorFlow Lite allocates the tensors' memory here.
     */
    @Override
    public void allocateTensors() {
    }

    @Override
    public void resizeInput(int index, int[] dims) {
        resizeInput(index, dims, false);
    }

    /**
     * Only index 0 with the current shape is accepted and any other call throws, unlike TensorFlow
     * Lite, which resizes the input tensor.
     */
    @Override
    public void resizeInput(int index, int[] dims, boolean strict) {
        if (index != 0 || !java.util.Arrays.equals(dims, input.shape)) {
            throw new IllegalArgumentException("The model's input can't be resized");
        }
    }

    @Override
    public int getInputTensorCount() {
        return 1;
    }

    @Override
    public int getInputIndex(String name) {
        if (input.name.equals(name)) return 0;
        throw new IllegalArgumentException("Input error: '" + name + "' is not a valid name for any input");
    }

    @Override
    public Tensor getInputTensor(int index) {
        if (index != 0) throw new IllegalArgumentException("Invalid input Tensor index: " + index);
        return input;
    }

    @Override
    public int getOutputTensorCount() {
        return 1;
    }

    @Override
    public int getOutputIndex(String name) {
        if (output.name.equals(name)) return 0;
        throw new IllegalArgumentException("Output error: '" + name + "' is not a valid name for any output");
    }

    @Override
    public Tensor getOutputTensor(int index) {
        if (index != 0) throw new IllegalArgumentException("Invalid output Tensor index: " + index);
        return output;
    }

    @Override
    public Long getLastNativeInferenceDurationNanoseconds() {
        return lastDuration;
    }

    @Override
    public void close() {
        closed = true;
    }

    private static final class TensorInfo implements Tensor {
        final DataType dataType;
        final int[] shape;
        final int index;
        final String name;

        TensorInfo(String[] parts, int index, String name) {
            dataType = DataType.valueOf(parts[1].toUpperCase());
            shape = new int[parts.length - 2];
            for (int i = 2; i < parts.length; i++) shape[i - 2] = Integer.parseInt(parts[i]);
            this.index = index;
            this.name = name;
        }

        @Override public DataType dataType() { return dataType; }
        @Override public int numDimensions() { return shape.length; }
        @Override public int numBytes() { return numElements() * dataType.byteSize(); }
        @Override public int[] shape() { return shape.clone(); }
        @Override public int[] shapeSignature() { return shape.clone(); }
        @Override public int index() { return index; }
        @Override public String name() { return name; }
        /**
         * Always zero scale and zero point in this stub, whatever the data type, unlike TensorFlow
         * Lite, which gives the tensor's own quantization parameters.
         */
        @Override public QuantizationParams quantizationParams() { return new QuantizationParams(0f, 0); }
        /**
         * A new zero-filled buffer on each call, not a view of the tensor's data as in TensorFlow
         * Lite.
         */
        @Override public ByteBuffer asReadOnlyBuffer() { return ByteBuffer.allocateDirect(numBytes()).asReadOnlyBuffer(); }

        @Override
        public int numElements() {
            int n = 1;
            for (int d : shape) n *= d;
            return n;
        }
    }
}
