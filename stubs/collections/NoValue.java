package collections;

import java.util.List;

/** Stand-in for kotlin.collections.EmptyList under a readable name: EMPTY_LIST is the empty list. */
public final class NoValue {
    public static final List<Object> EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();

    private NoValue() {
    }
}
