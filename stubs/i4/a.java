package i4;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

/** Stand-in for WorkManager's JobScheduler helper under its R8 name: b is the scheduler of WorkManager's jobs. */
public final class a {
    private a() {
    }

    public static JobScheduler b(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        return Build.VERSION.SDK_INT >= 34 ? scheduler.forNamespace("androidx.work.systemjobscheduler") : scheduler;
    }
}
