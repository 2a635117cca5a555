package z5;

/**
 * Stand-in for the R8 holder into which kotlin.ResultKt and androidx.core's Preconditions were merged: c0 is
 * throwOnFailure, x = checkState(condition) with its message, w = checkNotNull with its message; e(x, y) is Compose's
 * Offset(x, y) as its packed value (OffsetKt, also merged here).
 */
public final class b_2 {
    private b_2() {
    }

    public static void c0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void x(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static <T> T w(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static long e(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
