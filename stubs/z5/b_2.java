package z5;

/**
 * Stand-in for the R8 holder into which kotlin.ResultKt and androidx.core's Preconditions were merged: c0 is
 * throwOnFailure, x = checkState(condition) with its message, w = checkNotNull with its message; y is Compose's
 * Modifier.clip(shape); e is Compose's Offset(x, y); f is foundation's SelectionHandle.
 */
public final class b_2 {
    private b_2() {
    }

    public static void c0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** App code merged in here: the share pictogram's marker square (com.peldevik.lindapp.PictogramMarker). */
    public static kotlin.Triple<Float, Float, Float> P(int widthDp, int heightDp, android.content.Context context) {
        return com.peldevik.lindapp.PictogramMarkerKt.pictogramMarkerFractions(widthDp, heightDp, context);
    }

    public static void x(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static <T> T w(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static androidx.compose.ui.Modifier y(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /** Compose's Offset(x, y), packed as a long. */
    public static long e(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    /** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, modifier). */
    public static void f(x0.k_2 offsetProvider, boolean isStartHandle,
                         androidx.compose.ui.text.style.ResolvedTextDirection direction, boolean handlesCrossed,
                         long minTouchTargetSize, androidx.compose.ui.Modifier modifier,
                         androidx.compose.runtime.Composer composer, int changed) {
        SelectionHandleMirror.selectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed,
                minTouchTargetSize, modifier, composer, changed);
    }
}
