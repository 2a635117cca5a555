/*
 * Stand-in for an R8 holder under the name I5.i_2 into which Compose's error helpers and CameraX's CameraXExecutors
 * were merged: L = throwIllegalStateException(message); t = directExecutor, B = mainThreadExecutor (the real executors).
 */
package I5;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import java.util.concurrent.Executor;

public final class i_2 {
    private i_2() {
    }

    public static void L(String message) {
        throw new IllegalStateException(message);
    }

    public static Executor t() {
        return CameraXExecutors.directExecutor();
    }

    public static Executor B() {
        return CameraXExecutors.mainThreadExecutor();
    }
}
