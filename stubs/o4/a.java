// Stand-in for WorkManager's EnqueueRunnable.addToDatabase under the minified name o4.a.a.
package o4;

import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.EnqueueRunnable;

public final class a {
    private a() {}

    public static boolean a(WorkContinuationImpl continuation) {
        return new EnqueueRunnable(continuation).addToDatabase();
    }
}
