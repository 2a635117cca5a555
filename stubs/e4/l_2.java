// Stand-in for WorkManager's cancellation listener under its minified name e4.l_2 (R8 merged kinds; the second
// argument picks one): sets the shared cancelled flag.
package e4;

import java.util.concurrent.atomic.AtomicBoolean;

public final class l_2 implements Runnable {
    private final AtomicBoolean cancelled;

    public l_2(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
