// Stand-in for WorkManager's Data under its minified name e4.f_2: holds the real Data.
package e4;

import androidx.work.Data;
import java.util.Map;

public final class f_2 {
    public final Data real;

    public f_2(Map<String, ?> values) {
        this.real = new Data(values);
    }
}
