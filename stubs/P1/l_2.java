// Stand-in for AndroidX's CallbackToFutureAdapter.SafeFuture under its minified name P1.l_2: the future that a
// completer (a) completes; b is the future it hands every call on to.
package P1;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class l_2 implements ListenableFuture<Object> {
    public final Object a;
    public final n_2 b = new n_2();

    public l_2(Object completer) {
        this.a = completer;
    }

    @Override public void addListener(Runnable listener, Executor executor) { b.addListener(listener, executor); }
    @Override public boolean isCancelled() { return b.isCancelled(); }
    @Override public boolean isDone() { return b.isDone(); }
    @Override public Object get() throws InterruptedException, ExecutionException { return b.get(); }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return b.get(timeout, unit);
    }

    /** Cancelling the future also tells the completer's cancellation listeners. */
    @Override
    public boolean cancel(boolean mayInterrupt) {
        boolean cancelled = b.cancel(mayInterrupt);
        if (cancelled && a instanceof i_2 && ((i_2<?>) a).c != null) ((i_2<?>) a).c.set(null);
        return cancelled;
    }
}
