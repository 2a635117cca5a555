// Stand-in for CameraX's CameraXExecutors under its minified name I5.i_2: t = directExecutor, B = mainThreadExecutor,
// the real executors.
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
}
