// Stand-in for AndroidX's CallbackToFutureAdapter.Completer under its minified name P1.i_2: a = its tag, b = the future
// it completes, c = the future its cancellation listeners wait on; a(listener, executor) = addCancellationListener,
// c() = setCancelled, set and setException complete b.
package P1;

import java.util.concurrent.Executor;

public final class i_2<T> {
    public Object a;
    public l_2 b;
    public n_2 c;

    public void a(Runnable listener, Executor executor) {
        if (c != null) c.addListener(listener, executor);
    }

    public boolean c() {
        return b != null && b.cancel(true);
    }

    public boolean set(T value) {
        return b != null && b.b.set(value);
    }

    public boolean setException(Throwable throwable) {
        return b != null && b.b.x(throwable);
    }
}
