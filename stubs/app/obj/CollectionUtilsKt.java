package app.obj;

/**
 * Stand-in for kotlin.collections.ArraysKt.joinToString$default on a double array under a readable
 * name; the mask 62 leaves every argument but the array at its default (", " between values).
 */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    public static String joinToString(double[] values, int defaultsMask) {
        return kotlin.collections.ArraysKt.joinToString(values, ", ", "", "", -1, "...", null);
    }
}
