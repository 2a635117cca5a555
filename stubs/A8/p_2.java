package A8;

import java.util.List;

/** Stand-in for the R8 holder of kotlin.collections.CollectionsKt: u0 is last(list). */
public final class p_2 {
    private p_2() {
    }

    public static <T> T u0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
