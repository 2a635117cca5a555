// Stand-in for WorkManagerImpl.getInstance under the minified name f4.q_2.L.
package f4;

import android.content.Context;
import androidx.work.impl.WorkManagerImpl;

public final class q_2 {
    private q_2() {}

    public static WorkManagerImpl L(Context context) {
        return WorkManagerImpl.getInstance(context);
    }
}
