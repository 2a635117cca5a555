// Stand-in for a class into which the minifier merged static helpers of several libraries, under its minified name
// I5.i_2: t = CameraXExecutors.directExecutor, B = CameraXExecutors.mainThreadExecutor (the real executors);
// L = Compose's throwIllegalStateException(message), J = throwIllegalArgumentException(message); O = foundation's
// visibleBounds(coordinates) as X0.d_2 (Rect).
package I5;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import java.util.concurrent.Executor;

public final class i_2 {
    private i_2() {
    }

    public static Executor t() {
        return CameraXExecutors.directExecutor();
    }

    public static Executor B() {
        return CameraXExecutors.mainThreadExecutor();
    }

    public static void L(String message) {
        throw new IllegalStateException(message);
    }

    public static void J(String message) {
        throw new IllegalArgumentException(message);
    }

    public static X0.d_2 O(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        androidx.compose.ui.geometry.Rect bounds = androidx.compose.foundation.text.selection.SelectionManagerKt.visibleBounds(coordinates);
        return new X0.d_2(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
    }
}
