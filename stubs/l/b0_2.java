// Stand-in for a minified outline of the Compose runtime under the name l.b0_2 (and, under r, the name of an unboxed
// TensorFlow Lite DataType): l ends the current group (a node when
// isNode), starts the replace group of the given key and returns its remembered value, as the decompiled composables
// do between two remembered values.
package l;

public final class b0_2 {
    private b0_2() {}

    /** TensorFlow Lite's data types in their declared order (the unboxed enum's value is ordinal + 1). */
    private static final String[] DATA_TYPES = {"FLOAT32", "INT32", "UINT8", "INT64", "STRING", "BOOL", "INT16", "INT8"};

    /** The name of an unboxed TensorFlow Lite DataType, as its toString() gave it. */
    public static String r(int unboxed) {
        return unboxed >= 1 && unboxed <= DATA_TYPES.length ? DATA_TYPES[unboxed - 1] : String.valueOf(unboxed);
    }

    public static Object l(F0.q_2 composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.Q(key);
        return composer.G();
    }
}
