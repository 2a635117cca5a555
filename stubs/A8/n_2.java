package A8;

import java.util.List;

/** Stand-in for the R8 holder of kotlin.collections.ArraysKt: I is asList(array), a0 is max(shorts). */
public final class n_2 {
    private n_2() {
    }

    public static <T> List<T> I(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static short a0(short[] values) {
        return kotlin.collections.ArraysKt.maxOrThrow(values);
    }
}
