/*
 * Stand-in for androidx.savedstate's SavedStateRegistry under its R8 name W3.e: a = the providers by key (whose c
 * holds the iterators that are running over them), b = attached, c = the restored state, d = restored, f = whether
 * saving state is allowed (the lifecycle is started).
 */
package W3;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public final class e {
    public final Providers a = new Providers();
    public boolean b;
    public Bundle c;
    public boolean d;
    public boolean f = true;

    /** The providers by key, in the order they were registered. */
    public static final class Providers {
        public final LinkedHashMap<String, d_2> entries = new LinkedHashMap<>();
        public final WeakHashMap<Object, Boolean> c = new WeakHashMap<>();
    }
}
