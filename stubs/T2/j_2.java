// Stand-in for WorkManager's OneTimeWorkRequest.Builder under its minified name T2.j_2: c = the work spec being
// filled, e() = build(), which hands it on to the real builder.
package T2;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import java.util.concurrent.TimeUnit;

public final class j_2 {
    private final Class<? extends ListenableWorker> workerClass;
    public final n4.o_2 c = new n4.o_2();

    public j_2(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public OneTimeWorkRequest e() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass)
                .setInitialDelay(c.g, TimeUnit.MILLISECONDS);
        if (c.j != null) builder.setConstraints(c.j.real);
        if (c.e != null) builder.setInputData(c.e.real);
        return builder.build();
    }
}
