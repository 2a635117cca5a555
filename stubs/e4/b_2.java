// Stand-in for WorkManager's default worker thread factory under its minified name e4.b_2.
package e4;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class b_2 implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();
    private final boolean virtualThreads;

    public b_2(boolean virtualThreads) {
        this.virtualThreads = virtualThreads;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, (virtualThreads ? "WM.task-v-" : "WM.task-") + count.incrementAndGet());
    }
}
