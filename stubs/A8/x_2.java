package A8;

/** Stand-in for kotlin.collections.EmptyList under its R8 name: a is the empty list. */
public final class x_2 {
    public static final java.util.List<Object> a = kotlin.collections.CollectionsKt.emptyList();

    private x_2() {
    }
}
