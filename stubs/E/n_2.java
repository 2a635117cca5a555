// Stand-in for CameraX's ImmediateFuture under its minified name E.n_2: a future failed with the given cause (R8 merged
// the kinds; the second argument picks one), and c = the future of null; handed on to CameraX's Futures.
package E;

import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class n_2 implements ListenableFuture<Object> {
    public static final ListenableFuture<Object> c = Futures.immediateFuture(null);

    private final ListenableFuture<Object> real;

    public n_2(Throwable cause, int kind) {
        this.real = Futures.immediateFailedFuture(cause);
    }

    @Override public void addListener(Runnable listener, Executor executor) { real.addListener(listener, executor); }
    @Override public boolean cancel(boolean mayInterrupt) { return real.cancel(mayInterrupt); }
    @Override public boolean isCancelled() { return real.isCancelled(); }
    @Override public boolean isDone() { return real.isDone(); }
    @Override public Object get() throws InterruptedException, ExecutionException { return real.get(); }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return real.get(timeout, unit);
    }
}
