// Stand-in for a CameraX thread-check helper under its minified name L.i_2: d = check the flag has the expected value,
// c = check the current thread is the given one.
package L;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i_2 {
    private i_2() {
    }

    public static void d(AtomicBoolean flag, boolean expected) {
        if (flag.get() != expected) throw new IllegalStateException("unexpected state " + flag.get());
    }

    public static void c(Thread thread) {
        if (Thread.currentThread() != thread) throw new IllegalStateException("called on the wrong thread");
    }
}
