// Stand-in for WorkManager's WorkContinuationImpl under its minified name f4.n_2: unique work of that name (an
// existing one is kept); G() = enqueue().
package f4;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import java.util.List;

public final class n_2 {
    private final WorkContinuationImpl real;

    public n_2(WorkManagerImpl workManager, String name, List<? extends WorkRequest> work) {
        this.real = new WorkContinuationImpl(workManager, name, ExistingWorkPolicy.KEEP, work);
    }

    public Operation G() {
        return real.enqueue();
    }
}
