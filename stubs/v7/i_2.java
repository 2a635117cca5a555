// Stand-in for Firebase Remote Config's ConfigFetchHandler under its minified name v7.i_2 (b = fetch if the cache is
// older than the interval): a library internal that the app does not reach.
package v7;

import com.google.android.gms.tasks.Task;
import java.util.Map;

public final class i_2 {
    public Object b(Task<?> cacheTask, long minimumIntervalSeconds, Map<String, String> customHeaders) {
        throw new UnsupportedOperationException("Remote Config fetch internals are not part of this build");
    }
}
