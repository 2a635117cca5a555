/* Stand-in for Kotlin's listOf of one element under the readable name ListUtils. */
package app.camera.impl;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> of(T element) {
        return Collections.singletonList(element);
    }
}
