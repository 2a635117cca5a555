/* Stand-in for the listener that cancels a coroutine's job when its future is cancelled, under the readable name
 * UploadTask. */
package app.camera.jobs;

import kotlinx.coroutines.Job;

public final class UploadTask implements Runnable {
    private final Job job;
    private final int kind;

    public UploadTask(Job job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (job != null) job.cancel(null);
    }
}
