// Stand-in for CameraX's SequentialExecutor under its minified name D.e: runs its tasks one after another on the real
// executor it wraps.
package D;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import java.util.concurrent.Executor;

public final class e implements Executor {
    private final Executor real;

    public e(Executor delegate) {
        this.real = CameraXExecutors.newSequentialExecutor(delegate);
    }

    @Override
    public void execute(Runnable command) {
        real.execute(command);
    }
}
