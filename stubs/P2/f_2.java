// Stand-in for Media3's DefaultAnalyticsCollector under its minified name P2.f_2: e = the event times by event.
package P2;

import android.util.SparseArray;

public final class f_2 {
    public final SparseArray<a> e = new SparseArray<>();
}
