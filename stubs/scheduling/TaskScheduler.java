// Stand-in for Firebase Storage's StorageTaskScheduler under the name scheduling.TaskScheduler: the executor
// that runs queued storage tasks.
package scheduling;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskScheduler {
    private TaskScheduler() {}

    public static final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "storage-task");
        t.setDaemon(true);
        return t;
    });
}
