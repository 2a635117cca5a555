// Stand-in for Firebase Remote Config's ConfigCacheClient under its minified name v7.d_2: c is the cached container task.
package v7;

import com.google.android.gms.tasks.Task;

public final class d_2 {
    public Task<?> c;
}
