package collections;

import java.util.List;

/** Stand-in for kotlin.collections' listOf(vararg) under a readable name. */
public final class ArrayToList {
    private ArrayToList() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
