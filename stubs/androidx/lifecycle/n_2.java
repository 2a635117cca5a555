// Stand-in for androidx.lifecycle's Lifecycle.Event under its minified name n_2: its constants are the real
// Lifecycle.Event values.
package androidx.lifecycle;

public final class n_2 {
    private n_2() {}

    public static final Lifecycle.Event ON_CREATE = Lifecycle.Event.ON_CREATE;
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;

    public static Lifecycle.Event[] values() {
        return Lifecycle.Event.values();
    }
}
