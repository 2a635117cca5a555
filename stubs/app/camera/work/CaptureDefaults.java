/* Stand-in for the direct executor (runs a task at once) under the readable name CaptureDefaults.INSTANCE. */
package app.camera.work;

import java.util.concurrent.Executor;

public enum CaptureDefaults implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
