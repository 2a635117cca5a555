package i4;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import androidx.work.impl.background.systemjob.SystemJobService;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WorkManager's SystemJobScheduler helpers under their R8 names: e is the pending jobs of WorkManager's
 * job service (null when the scheduler fails), c cancels one job.
 */
public final class c_2 {
    private c_2() {
    }

    public static List<JobInfo> e(Context context, JobScheduler scheduler) {
        List<JobInfo> all;
        try {
            all = scheduler.getAllPendingJobs();
        } catch (Throwable t) {
            return null;
        }
        ComponentName service = new ComponentName(context, SystemJobService.class);
        List<JobInfo> jobs = new ArrayList<>();
        for (JobInfo job : all) {
            if (service.equals(job.getService())) jobs.add(job);
        }
        return jobs;
    }

    public static void c(JobScheduler scheduler, int id) {
        try {
            scheduler.cancel(id);
        } catch (Throwable ignored) {
        }
    }
}
