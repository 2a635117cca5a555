package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for kotlin.collections' collection functions under a readable name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        return kotlin.collections.CollectionsKt.toIntArray(collection);
    }
}
