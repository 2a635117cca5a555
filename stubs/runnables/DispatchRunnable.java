// Stand-in for the minifier's merged Runnable of Firebase Storage under the name runnables.DispatchRunnable:
// kind 6 runs a queued FileDownloadTask.
package runnables;

import com.google.firebase.storage.FileDownloadTask;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((FileDownloadTask) target).run();
    }
}
